/*
 * Lets the user pick fields of a public form, attach up to five match values as filters, and fetch
 * the filled submissions that match them. The form passed in the intent sets the title and starts
 * a download of its fields, and only fields of types "14" to "17", "3" and "4" reach the field
 * spinner. Choosing a field decides whether a text box or one of the state, district, taluka or
 * village spinners is shown, and each level's choice reloads the list below it. Add-to-filter
 * turns the current value into a FieldFilterBean in al_filterValues. Get List sends those filters
 * as a JSON array and lists the results, and tapping one opens DisplaySingleForm.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.Interfaces.OnDeleteClicked;
import ezee.adapters.AdapterFilledFormDetails;
import ezee.adapters.AdapterFiltersList;
import ezee.adapters.AdapterPlaces;
import ezee.adapters.AdapterSpinnerSurveyFields;
import ezee.adapters.AdapterVillages;
import ezee.bean.FieldFilterBean;
import ezee.bean.Places;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyResult;
import ezee.bean.VillageBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.webservice.DownloadFilledFormListByFormFilter;
import ezee.webservice.DownloadFormFields;
import ezee.webservice.DownloadVillages;

import java.util.ArrayList;

/**
 * Acts as its own listener for clicks, spinner selections, filter deletes, result taps and both
 * download callbacks, so each handler checks the view or recycler id to tell the sources apart.
 */
public class ViewPublicForm extends AppCompatActivity implements View.OnClickListener, DownloadFormFields.OnFieldsDownload, AdapterView.OnItemSelectedListener, OnDeleteClicked, DownloadFilledFormListByFormFilter.FormListDownloadListener, OnRecyclerItemClicked {

    /**
     * Read from the "form_details" intent extra; its server id and related-to value go into every
     * filter and request, so it must be set before initUI and getFormFields run.
     */
    Survey formDetails ;
    /**
     * Holds only the fields kept in onFieldsDownloaded; positions match the field spinner, which
     * is how onClick and onItemSelected map a selection back to a field.
     */
    ArrayList<SurveyFields> al_fields ;
    Spinner  spinner_fields, spinner_state, spinner_district, spinner_taluka, spinner_village ;
    DatabaseHelper db ;
    EditText edit_value ;
    TextView txtv_addToFilter ;
    Button btn_getList ;
    ProgressBar progress ;
    /**
     * Each place list starts with a placeholder whose id is "0"; list index equals spinner
     * position, so selections are looked up by position and an id of "0" means nothing was picked.
     */
    ArrayList<Places> al_states ;
    ArrayList<Places> al_districts ;
    ArrayList<Places> al_talukas ;
    ArrayList<VillageBean> al_villages ;
    DBCityAdaptor cityadaptor;
    RecyclerView recv_filter, recv_filledlist ;
    /**
     * Filters in the order added; the add handler stops at five and the list request needs at
     * least four.
     */
    ArrayList<FieldFilterBean> al_filterValues ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_public_form);
        // The cast assumes the extra holds a Survey; addActionBar and getFormFields both read
        // formDetails.
        formDetails = (Survey)getIntent().getSerializableExtra("form_details");
        addActionBar();
        initUI();
        // The field download runs last so the spinners and progress bar already exist when its
        // callback fills them.
        getFormFields();
    }

    public void addActionBar() {
        // Any failure while setting the title, such as a missing action bar, is swallowed so the
        // screen still opens.
        try {
            getSupportActionBar().setTitle(formDetails.getHeading());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }

    public void initUI() {
        db = new DatabaseHelper(ViewPublicForm.this);
        cityadaptor  = new DBCityAdaptor(ViewPublicForm.this);
        al_fields = new ArrayList<>();
        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();
        al_villages = new ArrayList<>();
        al_filterValues = new ArrayList<>();
        spinner_fields = findViewById(R.id.spinner_fields);
        spinner_fields.setOnItemSelectedListener(this);
        spinner_state = findViewById(R.id.spinner_state);
        spinner_state.setOnItemSelectedListener(this);
        spinner_district = findViewById(R.id.spinner_district);
        spinner_district.setOnItemSelectedListener(this);
        spinner_taluka = findViewById(R.id.spinner_taluka);
        spinner_taluka.setOnItemSelectedListener(this);
        spinner_village = findViewById(R.id.spinner_village);
        edit_value = findViewById(R.id.edit_value);
        txtv_addToFilter = findViewById(R.id.txtv_addToFilter);
        txtv_addToFilter.setOnClickListener(this);
        btn_getList = findViewById(R.id.btn_getList);
        btn_getList.setOnClickListener(this);
        progress = findViewById(R.id.progress);
        progress.setVisibility(View.GONE);
        recv_filter = findViewById(R.id.recv_filter);
        recv_filledlist = findViewById(R.id.recv_filledlist);

        //default add select state in state spinner
        cityadaptor.open();
        // States come from the city database; the placeholder is added before the rows so it sits
        // at position 0.
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();
        Places empty_state = new Places("0", getResources().getString(R.string.select_state));
        al_states.add(empty_state);

        // Rows are copied only if the cursor has at least one; with none, the spinner holds just
        // the placeholder.
        if (state_c.moveToFirst()) {
            do {
                String s_id = state_c.getString(state_c
                        .getColumnIndex("state_id"));
                String s_name = state_c.getString(state_c
                        .getColumnIndex("state_name"));
                Places state = new Places(s_id,s_name);
                al_states.add(state);
            } while (state_c.moveToNext());
        }
        state_c.close();
        AdapterPlaces statesAdapter = new AdapterPlaces(ViewPublicForm.this, al_states);
        spinner_state.setAdapter(statesAdapter);
        // All value inputs start hidden; onItemSelected reveals the one matching the chosen
        // field's type.
        edit_value.setVisibility(View.GONE);
        spinner_state.setVisibility(View.GONE);
        spinner_district.setVisibility(View.GONE);
        spinner_taluka.setVisibility(View.GONE);
        spinner_village.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow in the action bar behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setFieldsSpinner() {
        AdapterSpinnerSurveyFields adapter = new AdapterSpinnerSurveyFields(ViewPublicForm.this, al_fields);
        spinner_fields.setAdapter(adapter);
    }

    /**
     * Two filters count as the same when both report id and column type match, whatever their
     * values. For example, a filter on column "C1" with value "5" blocks a later one on "C1" with
     * value "7" for the same form.
     */
    public boolean checkIfFilterAlreadyAddedInList(FieldFilterBean filterBean ,ArrayList<FieldFilterBean> al_filter) {
        boolean exist = false ;
        for (int i = 0 ; i < al_filter.size(); i++) {
            FieldFilterBean obj1 = al_filter.get(i) ;
            if (obj1.getReport_id().equals(filterBean.getReport_id()) && (obj1.getColumn_type().equals(filterBean.getColumn_type()))) {
                exist = true ;
                break ;
            }
        }
        return exist ;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txtv_addToFilter) {
            try {
                // Adding is allowed while the list holds 0 to 4 filters, so it never grows past
                // five.
                if (al_filterValues.size() < 5) {
                    boolean error_occured = false ;
                    // The spinner position indexes al_fields directly; if no fields were loaded
                    // the lookup throws and the catch at the end drops the click without a
                    // message.
                    int selected_pos = spinner_fields.getSelectedItemPosition() ;
                    String field_type = al_fields.get(selected_pos).getType();
                    String field_name = al_fields.get(selected_pos).getTitle();
                    String column_type = al_fields.get(selected_pos).getUd_type();
                    String value_to_match = "";
                    // Types "14" to "17" take the id from the state, district, taluka or village
                    // spinner; position 0 is the placeholder with id "0", which is refused with a
                    // prompt.
                    if (field_type.equals("14")) {
                        String state_id = al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
                        if (state_id.equals("0")) {
                            Toast.makeText(ViewPublicForm.this, getResources().getString(R.string.select_state_plz), Toast.LENGTH_SHORT).show();
                            error_occured = true ;
                        }
                        else
                            value_to_match = state_id ;
                    } else if (field_type.equals("15")) {
                        String dist_id = al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
                        if (dist_id.equals("0")) {
                            Toast.makeText(ViewPublicForm.this, getResources().getString(R.string.select_district), Toast.LENGTH_SHORT).show();
                            error_occured = true ;
                        }
                        else
                            value_to_match = dist_id ;
                    } else if (field_type.equals("16")) {
                        String tal_id = al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
                        if (tal_id.equals("0")) {
                            Toast.makeText(ViewPublicForm.this, getResources().getString(R.string.select_taluka), Toast.LENGTH_SHORT).show();
                            error_occured = true ;
                        }
                        else
                            value_to_match = tal_id ;
                    } else if (field_type.equals("17")) {
                        String village_id = al_villages.get(spinner_village.getSelectedItemPosition()).getVillage_id();
                        if (village_id.equals("0")) {
                            Toast.makeText(ViewPublicForm.this, getResources().getString(R.string.select_village), Toast.LENGTH_SHORT).show();
                            error_occured = true ;
                        }
                        else
                            value_to_match = village_id ;
                    } else {
                        // Any other type uses the trimmed text; a blank entry marks the box with
                        // an error instead of adding a filter.
                        String value = edit_value.getText().toString().trim() ;
                        if (value.equals("")) {
                            edit_value.setError(getResources().getString(R.string.can_not_empty));
                            error_occured = true ;
                        }
                        else {
                            value_to_match = value ;
                            // The box is cleared only once a value is accepted, ready for the next
                            // entry.
                            edit_value.setText("");
                        }
                    }
                    if (!error_occured) {
                        // The filter records the form's server id, the field title, its column
                        // type and the value; the duplicate check below compares only the id and
                        // column type.
                        FieldFilterBean fieldFilter = new FieldFilterBean(formDetails.getServerId(), field_name, column_type, value_to_match);
                        boolean exists = checkIfFilterAlreadyAddedInList(fieldFilter, al_filterValues);
                        if (!exists) {
                            al_filterValues.add(fieldFilter);
                            // A new two-column staggered grid and adapter are set on each add so
                            // the filter list shows the whole updated list.
                            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                            AdapterFiltersList adapter = new AdapterFiltersList(ViewPublicForm.this, al_filterValues, ViewPublicForm.this, recv_filter.getId());
                            recv_filter.setLayoutManager(manager);
                            recv_filter.setAdapter(adapter);
                        } else {
                            Toast.makeText(ViewPublicForm.this, getResources().getString(R.string.field_exists), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(ViewPublicForm.this, getResources().getString(R.string.can_not_add_more_filters), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {

            }
        }

        if (view.getId() == R.id.btn_getList) {
            // The request needs more than three filters, so only four or five can be sent.
            if (al_filterValues.size() > 3)
                getFilledFormList();
            else {
                Toast.makeText(ViewPublicForm.this, "Add Atleast 4 Filters", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, View view, int position, long l) {
        // Every input is hidden first and then only the one for the new field's type is shown, so
        // switching fields never leaves two visible.
        if (adapterView.getId() == R.id.spinner_fields) {
            edit_value.setVisibility(View.GONE);
            spinner_state.setVisibility(View.GONE);
            spinner_district.setVisibility(View.GONE);
            spinner_taluka.setVisibility(View.GONE);
            spinner_village.setVisibility(View.GONE);
            int pos = spinner_fields.getSelectedItemPosition();
            String fieldType = al_fields.get(pos).getType();
            if (fieldType.equals("14"))
                spinner_state.setVisibility(View.VISIBLE);
            else if (fieldType.equals("15"))
                spinner_district.setVisibility(View.VISIBLE);
            else if (fieldType.equals("16"))
                spinner_taluka.setVisibility(View.VISIBLE);
            else if (fieldType.equals("17"))
                spinner_village.setVisibility(View.VISIBLE);
            else
                edit_value.setVisibility(View.VISIBLE);
        }

        if (adapterView.getId() == R.id.spinner_state) {
            // The placeholder row parses as id 0 like any other row; the district list is rebuilt
            // and always begins with its own "0" placeholder.
            long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());
            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
            // Cleared before refilling so districts of an earlier state do not remain.
            al_districts.clear();
            Places empty_district = new Places("0", getResources().getString(R.string.select_dist));
            al_districts.add(empty_district);
            if (dist_c.moveToFirst()) {
                do {
                    String d_id = dist_c.getString(dist_c
                            .getColumnIndex("dist_id"));
                    String d_name = dist_c.getString(dist_c
                            .getColumnIndex("dist_name"));
                    Places district = new Places(d_id,d_name);
                    al_districts.add(district);
                } while (dist_c.moveToNext());
            }
            dist_c.close();
            AdapterPlaces distAdapter = new AdapterPlaces(ViewPublicForm.this, al_districts);
            spinner_district.setAdapter(distAdapter);
        }

        // Same pattern one level down: the chosen district's id loads its talukas, with a "0"
        // placeholder first.
        if (adapterView.getId() == R.id.spinner_district) {
            final long selected_dist_id = Long.parseLong(al_districts.get(position).getPlace_id());
            cityadaptor.open();
            Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();
            al_talukas.clear();
            Places empty_taluka = new Places("0", getResources().getString(R.string.select_tal));
            al_talukas.add(empty_taluka);
            if (taluka_c.moveToFirst()) {
                do {
                    String t_id = taluka_c.getString(taluka_c
                            .getColumnIndex("taluka_id"));
                    String t_name = taluka_c.getString(taluka_c
                            .getColumnIndex("taluka_name"));
                    Places taluka = new Places(t_id,t_name);
                    al_talukas.add(taluka);
                } while (taluka_c.moveToNext());
            }
            taluka_c.close();
            AdapterPlaces talAdapter = new AdapterPlaces(ViewPublicForm.this, al_talukas);
            spinner_taluka.setAdapter(talAdapter);
        }

        if (adapterView.getId() == R.id.spinner_taluka) {
            final long selected_tal_id = Long.parseLong(al_talukas.get(position).getPlace_id());
            // Villages are read from the local database first, using the taluka id as a string for
            // both this lookup and the download.
            al_villages = db.getVillagesFor(selected_tal_id+"");
            //first check if villages are already in table?
            //if no villages are in table then we need to download it from the server.
            if (al_villages.size() > 0) {
                VillageBean select_village = new VillageBean("0", getResources().getString(R.string.select_vil), "0");
                // The placeholder is inserted at index 0 after the query, so position 0 again
                // means no village.
                al_villages.add(0, select_village);
                AdapterVillages adapterVillages = new AdapterVillages(ViewPublicForm.this, al_villages);
                spinner_village.setAdapter(adapterVillages);
            }
            else {
                // With no stored villages they are downloaded, passing the progress bar along; on
                // success the same local query is repeated to fill the spinner, and on failure the
                // village spinner is left without an adapter.
                DownloadVillages download = new DownloadVillages(ViewPublicForm.this, new DownloadVillages.OnVillageDownloadComplete() {
                    @Override
                    public void downloadVillageComplete() {
                        al_villages = db.getVillagesFor(selected_tal_id+"");
                        VillageBean select_village = new VillageBean("0", getResources().getString(R.string.select_vil), "0");
                        al_villages.add(0, select_village);
                        AdapterVillages adapterVillages = new AdapterVillages(ViewPublicForm.this, al_villages);
                        spinner_village.setAdapter(adapterVillages);
                    }

                    @Override
                    public void downloadVillageFailed() {
                        spinner_village.setAdapter(null);
                    }
                }, progress);
                download.downloadVillages(selected_tal_id+"");
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onDeleteClicked(int recycler_id, int position) {
        if (recycler_id == R.id.recv_filter) {
            // Removes the filter at the tapped position and refreshes the filter list; deletes
            // from any other recycler are ignored.
            al_filterValues.remove(position);
            recv_filter.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {
        // Items are expected to be SurveyResult; its report id and server id let DisplaySingleForm
        // show that one submission.
        SurveyResult result = (SurveyResult)item ;
        Intent viewform = new Intent(ViewPublicForm.this, DisplaySingleForm.class);
        viewform.putExtra("report_id", result.getReport_id());
        viewform.putExtra("result_server_id", result.getSever_id());
        startActivity(viewform);
    }


    public void getFormFields() {
        // The progress bar stays visible until one of the two field callbacks hides it.
        progress.setVisibility(View.VISIBLE);
        DownloadFormFields download = new DownloadFormFields(ViewPublicForm.this, ViewPublicForm.this);
        download.downloadFieldsFor(formDetails.getServerId(), true);
    }

    @Override
    public void onFieldsDownloaded(ArrayList<SurveyFields> al_tempFields) {
        // Only types "14" to "17", "3" and "4" are kept, in server order; they are appended to
        // al_fields, which is not cleared here.
        if (al_tempFields.size() > 0) {
            for (int i = 0 ; i < al_tempFields.size(); i++) {
                if (al_tempFields.get(i).getType().equals("14") || al_tempFields.get(i).getType().equals("15") || al_tempFields.get(i).getType().equals("16") || al_tempFields.get(i).getType().equals("17") || al_tempFields.get(i).getType().equals("3") || al_tempFields.get(i).getType().equals("4"))
                    al_fields.add(al_tempFields.get(i));
            }
        }
        progress.setVisibility(View.GONE);
        // The spinner is set even when nothing was kept, leaving it empty.
        setFieldsSpinner();
    }

    @Override
    public void onFieldsDownloadFailed() {
        progress.setVisibility(View.GONE);
    }

    /**
     * Builds one JSON object per filter; for example a filter with column type "C1" and value "5"
     * becomes {"Relatedto": form related-to, "ReportID": form server id, "Column_Type": "C1",
     * "Value": "5"}. The array is then sent and results arrive in onFormListDownloaded.
     */
    public void getFilledFormList() {
        //make json array from filter list
        JsonArray jsonArray = new JsonArray() ;
        for (int i = 0 ; i < al_filterValues.size(); i++) {
            JsonObject object = new JsonObject();
            object.addProperty("Relatedto",formDetails.getRelatedTo()) ;
            object.addProperty("ReportID",formDetails.getServerId());
            object.addProperty("Column_Type",al_filterValues.get(i).getColumn_type());
            object.addProperty("Value",al_filterValues.get(i).getValue_to_match());
            jsonArray.add(object);
        }
        progress.setVisibility(View.VISIBLE);
        DownloadFilledFormListByFormFilter download = new DownloadFilledFormListByFormFilter(ViewPublicForm.this, this);
        download.downloadFilledFormList(jsonArray);
    }

    @Override
    public void onFormListDownloaded(ArrayList<SurveyResult> al_results) {
        progress.setVisibility(View.GONE);
        // The result list gets a vertical linear layout and a fresh adapter each time, replacing
        // any earlier results.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        AdapterFilledFormDetails adapter = new AdapterFilledFormDetails(ViewPublicForm.this, al_results, ViewPublicForm.this, recv_filter.getId());
        recv_filledlist.setLayoutManager(mLayoutManager);
        recv_filledlist.setAdapter(adapter);
    }

    @Override
    public void onFormListDownloadFailed() {
        // On failure only the progress bar is hidden; earlier results, if any, stay on screen.
        progress.setVisibility(View.GONE);
    }
}
