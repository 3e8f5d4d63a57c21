/*
 * Lists the stored survey results for the report id passed in the intent and lets the user narrow
 * them by one field value, search them through the adapter, or delete synced entries. onCreate
 * reads the id, then initUI opens the database and loads survey_dtls, and setUpFilledFormList
 * binds the list. The floating button opens a filter dialog whose field spinner swaps the input
 * control; radio groups and the item dropdown write their value into the hidden text box. Applying
 * stores field_id and matching_value, sets filter_applied and rebuilds the list through
 * setUpFilledFormList.
 */
package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.Interfaces.OnDeleteClicked;
import ezee.adapters.AdapterFilledGrid;
import ezee.adapters.AdapterSpinnerFieldItem;
import ezee.adapters.AdapterSpinnerSurveyFields;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.bean.SurveyResult;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class FormFilterActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener,
        OnDeleteClicked,SearchView.OnQueryTextListener, OnRecyclerItemClicked{

    RecyclerView recv_filledDetails;

    FloatingActionButton fab_filter;

    Spinner spinner_fileds,spinner_ddItems;

    EditText edit_filterValue;

    RadioGroup rdogrp_yesNo, rdogrp_gender;

    LinearLayout layout_ddItmes;

    SearchView searchView;

    SurveyFields fieldDtls;

    Survey surveyDtls;

    DatabaseHelper db;

    Survey survey_dtls;

    ArrayList<SurveyResult> al_results;

    String survey_server_id;

    ArrayList<SurveyFields> al_fields;
    ArrayList<SurveyItem> al_items;

    /**
     * Once true it stays true, so every later rebuild of the list uses the stored field_id and
     * matching_value.
     */
    boolean filter_applied=false;

    String field_id;
    String matching_value;

    AdapterFilledGrid adapterFilledGrid=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_filter);

        survey_server_id=getIntent().getStringExtra("report_id");
        // initUI has to run first: addActionBar reads survey_dtls, and setUpFilledFormList needs
        // db and the RecyclerView that initUI sets up.
        initUI();
        addActionBar();
        setUpFilledFormList();

        //--get Field details
        surveyDtls=db.getSurveyDetailsBySurveyId(survey_server_id);
        // Reads from survey_dtls, which initUI loaded. fieldDtls stays null when no list field is
        // configured, and onPrepareOptionsMenu then hides the search view.
        String f_id=survey_dtls.getField_id_to_show_in_list();
        if (f_id!= null && !f_id.equals("")){
            fieldDtls=db.getSurveyFieldsForFieldId(f_id);
        }
    }

    public void addActionBar(){
        // Any exception here, for example a null action bar or null survey details, is swallowed
        // and the default title stays.
        try {
            getSupportActionBar().setTitle(survey_dtls.getHeading());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){

        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem item = menu.findItem(R.id.search);
        // The SearchView sits inside the action view of the search menu item. Its listener is
        // attached again on every menu preparation.
        searchView = (SearchView) item.getActionView().findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(this);
        // Search is offered only when a display field exists, and its hint then shows that field's
        // title.
        if (fieldDtls==null){
            searchView.setVisibility(View.GONE);
        }else{
            searchView.setQueryHint(fieldDtls.getTitle());
        }

        return super.onPrepareOptionsMenu(menu);
    }

    public void initUI(){
        db=new DatabaseHelper(this);
        al_fields=new ArrayList<>();
        al_items=new ArrayList<>();
        survey_dtls=db.getSurveyDetailsBySurveyId(survey_server_id);
        recv_filledDetails=findViewById(R.id.recv_filledDetails);
        fab_filter=findViewById(R.id.fab_filter);
        fab_filter.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    public void setUpFilledFormList(){
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recv_filledDetails.setLayoutManager(mLayoutManager);
        // Chooses between the filtered query and the full list for the report.
        if (filter_applied){
            al_results=db.getFilteredSurveyResultsFor(survey_server_id,field_id,matching_value);
        }else {
            al_results = db.getStoredSurveyResultsForReportId(survey_server_id);
        }
        // The display value is filled only when there are results and the survey names a field to
        // show. Otherwise each result keeps whatever value it already had.
        if (al_results.size()>0){
            Survey surveyDtls=db.getSurveyDetailsBySurveyId(survey_server_id);
            String field_id_to_show_in_list=surveyDtls.getField_id_to_show_in_list();
            if (field_id_to_show_in_list!=null && !field_id_to_show_in_list.equals("")) {
                for (int i=0;i<al_results.size();i++){
                    // Looks up that field's answer for this entry, keyed by its related name and
                    // filled_for, so each row can show it.
                    String value = db.getValueForField(survey_server_id,al_results.get(i).getRelated_name(), field_id_to_show_in_list, al_results.get(i).getFilled_for());
                    al_results.get(i).setField_value_to_show(value);
                }
            }
        }
        // A new adapter is built on every call, so any search text applied to the old adapter's
        // filter no longer affects the list.
        adapterFilledGrid=new AdapterFilledGrid(this,al_results,this,true,recv_filledDetails.getId(),this);
        recv_filledDetails.setAdapter(adapterFilledGrid);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.fab_filter){
            showFilterDialog();
        }
    }

    public void showFilterDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);

        // The dialog views are inflated fresh each time and stored in fields, which onItemSelected
        // and onCheckedChanged then read. Those callbacks act on the most recently opened dialog.
        View v=getLayoutInflater().inflate(R.layout.layout_form_filter,null);
        spinner_fileds=v.findViewById(R.id.spinner_fileds);
        spinner_fileds.setOnItemSelectedListener(this);

        rdogrp_yesNo=v.findViewById(R.id.rdogrp_yesNo);
        rdogrp_yesNo.setOnCheckedChangeListener(this);
        rdogrp_yesNo.setVisibility(View.GONE);

        rdogrp_gender=v.findViewById(R.id.rdogrp_gender);
        rdogrp_gender.setOnCheckedChangeListener(this);
        rdogrp_gender.setVisibility(View.GONE);

        spinner_ddItems=v.findViewById(R.id.spinner_ddItems);
        spinner_ddItems.setOnItemSelectedListener(this);


        layout_ddItmes=v.findViewById(R.id.layout_ddItmes);
        layout_ddItmes.setVisibility(View.GONE);

        edit_filterValue=v.findViewById(R.id.edit_filterValue);
        // The match count stays hidden until the text first changes.
        final TextView txtv_matches=v.findViewById(R.id.txtv_matches);
        txtv_matches.setVisibility(View.GONE);

        //--Get spinner fields
        al_fields=db.getSurveyFieldsForFilter(survey_server_id);
        AdapterSpinnerSurveyFields adapter=new AdapterSpinnerSurveyFields(this,al_fields);
        spinner_fileds.setAdapter(adapter);

        // Every change to the text runs a database query for the currently selected field and
        // shows how many results match. Selecting a field clears the text, which also fires this
        // count.
        edit_filterValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                txtv_matches.setVisibility(View.VISIBLE);
                if (al_fields.size()>0) {
                    // These locals shadow the activity fields, so live counting never changes the
                    // filter that is actually applied.
                    String matching_value=s.toString();
                    String field_id = al_fields.get(spinner_fileds.getSelectedItemPosition()).getField_server_id();
                    ArrayList<SurveyResult> al_filtered_result=db.getFilteredSurveyResultsFor(survey_server_id,field_id,matching_value);
                    txtv_matches.setText(al_filtered_result.size()+" "+getResources().getString(R.string.matches));
                }else{
                    txtv_matches.setText("0 "+getResources().getString(R.string.matches));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        builder.setView(v);

        // With no filterable fields, the dialog offers only Cancel.
        if (al_fields.size()>0){
            builder.setPositiveButton(R.string.apply_filter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The field is taken from the spinner position at the moment Apply is tapped.
                    // The value is trimmed here, while the live count used the untrimmed text.
                    field_id=al_fields.get(spinner_fileds.getSelectedItemPosition()).getField_server_id();
                    matching_value=edit_filterValue.getText().toString().trim();
                    // This must be set before the rebuild so that setUpFilledFormList takes the
                    // filtered branch.
                    filter_applied=true;

                    setUpFilledFormList();
                }
            });
        }

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog dialog=builder.create();
        dialog.show();

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId()==R.id.spinner_fileds){
            // Every field change first resets to plain text entry with empty text, then shows the
            // one control that the field type needs.
            rdogrp_yesNo.setVisibility(View.GONE);
            rdogrp_gender.setVisibility(View.GONE);
            layout_ddItmes.setVisibility(View.GONE);

            edit_filterValue.setVisibility(View.VISIBLE);
            edit_filterValue.setText("");

            SurveyFields field=al_fields.get(position);
            String field_type=field.getType();
            //("5") - Yes/No radio buttons
            //("8"), ("10") - Dropdown items
            //("20"), ("48") - Gender options
            if (field_type.equals("5")){
                //--- Radio Buttons
                rdogrp_yesNo.setVisibility(View.VISIBLE);
                edit_filterValue.setVisibility(View.GONE);
            }
            if (field_type.equals("8") || field_type.equals("10")){
                //-- Dropdown
                layout_ddItmes.setVisibility(View.VISIBLE);
                edit_filterValue.setVisibility(View.GONE);

                // The dropdown items are reloaded for the chosen field. The item spinner's own
                // selection then writes an item id into the hidden text box.
                al_items.clear();
                int selected_pos=spinner_fileds.getSelectedItemPosition();
                String fsid=al_fields.get(selected_pos).getField_server_id();
                al_items=db.getSurveyItemsForFieldId(fsid,survey_server_id,false);
                AdapterSpinnerFieldItem adapterFieldItem=new AdapterSpinnerFieldItem(this,al_items,true);
                spinner_ddItems.setAdapter(adapterFieldItem);
            }
            if (field_type.equals("20") || field_type.equals("48")){
                //--Gender
                rdogrp_gender.setVisibility(View.VISIBLE);
                edit_filterValue.setVisibility(View.GONE);
            }
        }
        // For example, picking the second dropdown entry writes
        // al_items.get(1).getItem_id_server() into the text box, and that text becomes
        // matching_value on Apply.
        if (parent.getId()==R.id.spinner_ddItems){
            int item_selected_pos=spinner_ddItems.getSelectedItemPosition();
            String item_server_id=al_items.get(item_selected_pos).getItem_id_server();
            edit_filterValue.setText(item_server_id);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each radio choice writes a fixed code into the hidden text box, and Apply uses that code
        // as matching_value.
        if (group.getId()==R.id.rdogrp_yesNo){
            if (checkedId==R.id.rdobtn_yes){
                edit_filterValue.setText("3099");
            }
            if (checkedId==R.id.rdobtn_no){
                edit_filterValue.setText("3100");
            }
        }
        if (group.getId()==R.id.rdogrp_gender){
            if (checkedId==R.id.rdobtn_male){
                edit_filterValue.setText("3096");
            }
            if (checkedId==R.id.rdobtn_female){
                edit_filterValue.setText("3097");
            }
            if (checkedId==R.id.rdobtn_other){
                edit_filterValue.setText("3098");
            }
        }
    }

    @Override
    public void onDeleteClicked(int recycler_id, final int position) {
        if (recycler_id == R.id.recv_filledDetails) {
            // Only results whose servers_update is "yes" can be deleted. All other results just
            // show a toast.
            if (al_results.get(position).getServers_update().equals("yes")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                final String report_id = al_results.get(position).getReport_id();
                final String related_name = al_results.get(position).getRelated_name();
                final String filled_for = al_results.get(position).getFilled_for();

                // Counts every stored entry that shares this report id, related name and
                // filled_for, so the warning can say how many entries the delete affects.
                ArrayList<SurveyResult> results=db.getSurveyResultsFor(report_id,related_name,filled_for);

                builder.setTitle(getResources().getString(R.string.warning));
                builder.setIcon(R.drawable.ic_warning_red_24dp);
                String message = getResources().getString(R.string.do_you_want_to_delete_form) + "\n" +results.size()+" filled entries will be affected.";
                builder.setMessage(message);
                builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The row is removed from al_results and from the adapter only when the
                        // database reports deleted rows, which keeps list positions matching the
                        // data.
                        int rows_deleted = db.deleteSurveyResultFor(report_id, related_name, filled_for);
                        if (rows_deleted > 0) {
                            //Notify Data Changed
                            al_results.remove(position);
                            recv_filledDetails.getAdapter().notifyItemRemoved(position);
                        }
                    }
                });

                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.create().show();

            }else{
                Toast.makeText(this, getResources().getString(R.string.can_not_delete_form), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        try {
            // Filtering is delegated to the adapter's Filter. Any exception, such as one from a
            // missing adapter, is ignored.
            adapterFilledGrid.getFilter().filter(newText);
        }catch (Exception e){}
        return false;
    }

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {

    }
}
