/*
 * Searches the server for a tracked record, then opens its tracking report. The user picks a form
 * of the active group, one of its filter fields and a value to match. The click starts
 * DownloadMultiformResult. When that completes, the first result's related-to, report id, unique
 * code and filled-for values drive a second download, DownloadMultiFieldForm. When the second
 * download completes, ActivityViewtrackingReport is started with extras taken from that same first
 * result and from the ids captured at click time. The fields item, sel_survey_id and sel_field_id
 * carry state between the click and the two callbacks, so they must be set in that order.
 */
package ezee.abhinav.formsapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ezee.adapters.AdapterSpinnerSurveyFields;
import ezee.adapters.AdapterSurveySpinnerList;
import ezee.bean.JoinedGroups;
import ezee.bean.MultiFormResult;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadMultiFieldForm;
import ezee.webservice.DownloadMultiformResult;
import ezee.webservice.UploadMultifieldFormResult;

import java.util.ArrayList;

public class ActivityDownloadTrackingHistory extends AppCompatActivity implements
        AdapterView.OnItemSelectedListener, View.OnClickListener, DownloadMultiformResult.OnItemsDownloadComplete, DownloadMultiFieldForm.OnItemsDownloadComplete,
        UploadMultifieldFormResult.MultifieldFormResultUploadComplete {

    Spinner spinner_form, spinner_fields;
    EditText edit_value;
    TextView txtv_download;
    Context context;
    DatabaseHelper db;
    /**
     * Rebuilt on each form selection; spinner_fields positions index into it.
     */
    private ArrayList<SurveyFields> al_fields;
    JoinedGroups activGrpDtls = null;

    private ArrayList<Survey> al_survey;
    /**
     * The first result of the first download, kept for the second download and for the report
     * extras.
     */
    MultiFormResult item;
    private String sel_survey_id, sel_field_id;

    ProgressBar progressBar;
    Activity activity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_tracking_history);

        // Set before initComponents because the DatabaseHelper is built from it.
        context = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity = this;

        initComponents();

        // db is only created inside initComponents, so this must come after it.
        activGrpDtls = db.getActiveGroupDetails();
        al_survey = db.getSurveysListByGroupCode(activGrpDtls.getGrp_code());
        AdapterSurveySpinnerList adapterSurveySpinnerList = new AdapterSurveySpinnerList(activity, al_survey);
        spinner_form.setAdapter(adapterSurveySpinnerList);

    }

    private void initComponents() {
        db = new DatabaseHelper(context);
        spinner_form = (Spinner) findViewById(R.id.spinner_form);
        spinner_fields = (Spinner) findViewById(R.id.spinner_fields);
        edit_value = (EditText) findViewById(R.id.edit_value);
        txtv_download = (TextView) findViewById(R.id.txtv_download);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);


        // Once the form adapter is set, the spinner reports its first selection through this
        // listener, which fills the field spinner.
        spinner_form.setOnItemSelectedListener(this);
        txtv_download.setOnClickListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The guard limits the refresh to the form spinner, because only that spinner has this
        // listener attached.
        if (parent.getId() == R.id.spinner_form) {
            setFieldSpinner();
        }
    }

    private void setFieldSpinner() {
        // The form position indexes al_survey because the form spinner adapter was built from that
        // list.
        String survey_id = al_survey.get(spinner_form.getSelectedItemPosition()).getServerId();
        al_fields = db.getSurveyFieldsForFilter(survey_id);
        if (al_fields.size() > 0) {
            AdapterSpinnerSurveyFields adapterSuveryFields = new AdapterSpinnerSurveyFields(activity, al_fields);
            spinner_fields.setAdapter(adapterSuveryFields);
        } else {
            // Clearing the adapter leaves no selection, so validate rejects the click until a form
            // that has fields is chosen.
            spinner_fields.setAdapter(null);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {
        if(validate()) {
            String survey_id = al_survey.get(spinner_form.getSelectedItemPosition()).getServerId();
            String field_id = al_fields.get(spinner_fields.getSelectedItemPosition()).getField_server_id();
            sel_survey_id = survey_id;
            sel_field_id = field_id;
            progressBar.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // The typed text is sent as the value to match against the chosen field.
            new DownloadMultiformResult(this, this,progressBar).downloadMultiForm(survey_id, field_id, edit_value.getText().toString());
        }
    }

    private boolean validate() {
        boolean valid = true;
        // A position of -1 means no selection, for example when the spinner has no adapter or no
        // items. The field check below shows the same select-form message.
        if (spinner_form.getSelectedItemPosition() == -1) {
            Toast.makeText(this, getResources().getString(R.string.select_form), Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (spinner_fields.getSelectedItemPosition() == -1) {
            Toast.makeText(this, getResources().getString(R.string.select_form), Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (edit_value.getText().toString().equals("")) {
            Toast.makeText(this, getResources().getString(R.string.enter_matching_value), Toast.LENGTH_SHORT).show();
            valid = false;
        }
        return valid;
    }

    @Override
    public void downloadMultiFormResultComplete(ArrayList<MultiFormResult> al_items) {
        // Only the first result is used; any others are ignored.
        item = al_items.get(0);
        new DownloadMultiFieldForm(activity, this,progressBar,1).downloadMultiFieldForm(item.getRelated_to(),item.getReport_id(),item.getUnique_Code(),
                item.getFilled_for());
    }

    @Override
    public void downloadMultiFormResultFailed() {

    }

    @Override
    public void downloadMultiFieldResultComplete() {
        // The selection captured when the download was requested is used, so later spinner
        // changes do not affect the extras.
        String survey_id = sel_survey_id;
        String field_id = sel_field_id;

        Intent intent = new Intent(context, ActivityViewtrackingReport.class);

        intent.putExtra("From_second","1");
        intent.putExtra("survey_id",survey_id);
        intent.putExtra("field_id",field_id);
        // These extras come from the first search result, while survey_id and field_id come from
        // the click.
        intent.putExtra("related_name",item.getRelated_name());
        intent.putExtra("related_id",item.getRelated_id());
        intent.putExtra("filled_for",item.getFilled_for());
        intent.putExtra("filled_for_date",item.getFilled_for_date());
        intent.putExtra("cycle_type",item.getCycle_Type());
        intent.putExtra("related_to",item.getRelated_to());

        startActivity(intent);
    }

    @Override
    public void downloadMultiFieldResultFailed() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow is handled as a back press.
        switch (item.getItemId()) {
            case android.R.id.home:

                onBackPressed();

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMultifieldFormResultUploaded() {

    }

    @Override
    public void onMultifieldFormResultUploadFailed() {

    }
}
