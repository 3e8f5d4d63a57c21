/*
 * Creates a matrix report definition for the active group's survey, or edits one. On start it
 * looks up a stored definition by the "server_id" extra, fills the survey spinner and, when
 * editing, selects the saved survey and locks that spinner. Picking a survey fills eight row
 * spinners (A to H) with that survey's fields, behind a "Select Field" entry at position 0, and
 * selects the saved fields. The Add button validates the form, writes the definition to the local
 * database and starts UploadReportHeading. The screen closes only when the upload callback reports
 * success.
 */
package ezee.report;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.databinding.ActivityReportDefinationBinding;
import ezee.adapters.AdapterSpinnerSurveyFields;
import ezee.adapters.AdapterSurveySpinnerList;
import ezee.bean.JoinedGroups;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;
import ezee.helpline.BasicActivity;
import ezee.report.WebServices.UploadReportHeading;
import ezee.report.beans.ReportDefinitionBean;

import java.util.ArrayList;

/**
 * Also listens for spinner selections, button clicks and the upload result.
 */
public class ActivityReportDefination extends BasicActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener
        , UploadReportHeading.UploadReportHeadingComplete {
    ActivityReportDefinationBinding binding;
    private DatabaseHelper db;
    private JoinedGroups activeJoinedGroups;
    /**
     * Holds the surveys in spinner order, so a spinner position is also an index into this list.
     */
    private ArrayList<Survey> al_survey;
    /**
     * Built in setFieldAdapter, with the placeholder at index 0 and the survey's fields after it.
     * It is null until a survey selection has been handled.
     */
    private ArrayList<SurveyFields> al_fields;
    private String serverid;
    /**
     * Null means a new definition. Otherwise it is the stored definition being edited, and its
     * values prefill the form.
     */
    private ReportDefinitionBean reportbean;

    /**
     * The title goes to BasicActivity.
     */
    public ActivityReportDefination(String title) {
        super(title);
    }

    /**
     * The no-argument constructor lets Android create the activity, and it passes a fixed screen
     * title.
     */
    public ActivityReportDefination() {
        super("Define Matrix Definition");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityReportDefinationBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        setTitle("Define Matrix Definition");
        // Empty when adding a new definition from the list screen, so no stored definition matches.
        serverid = getIntent().getStringExtra("server_id");
        db = new DatabaseHelper(this);
        db.open();
        // This must be loaded before setReportAdapter, which uses it to pick and lock the survey.
        reportbean = db.getReportDefinitionBeans(serverid);
        activeJoinedGroups = db.getActiveGroupDetails();
        // Returning here stops all adapter and listener setup, because every later step needs the
        // group code.
        if (activeJoinedGroups == null) {
            Toast.makeText(this, "No active group", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setReportAdapter();
        binding.spinnerReportName.setOnItemSelectedListener(this);
        binding.btnAdd.setOnClickListener(this);
        if (reportbean!=null) {
            binding.editSubReportTitle.setText(reportbean.getSub_title());
            binding.editReportTitle.setText(reportbean.getTitle());
            binding.editReportName.setText(reportbean.getReport_name());

        }
    }

    /**
     * Loads the group's surveys into the spinner. When editing, it searches for the saved form id
     * by linear scan and falls back to position 0 if none matches. For example, if the saved form
     * id equals the third survey's server id, pos becomes 2. The spinner is then disabled so the
     * form can't be changed.
     */
    private void setReportAdapter() {
        al_survey = db.getSurveysListByGroupCode(activeJoinedGroups.getGrp_code());
        AdapterSurveySpinnerList adapterSurveySpinnerList = new AdapterSurveySpinnerList(this, al_survey);
        binding.spinnerReportName.setAdapter(adapterSurveySpinnerList);
        if (reportbean!=null) {
            int pos = 0;
            for (int i = 0; i < al_survey.size(); i++) {
                if (reportbean.getForm_id().equals(al_survey.get(i).getServerId())) {
                    pos = i;
                    break;
                }
            }
            binding.spinnerReportName.setEnabled(false);
            // When the spinner reports this selection, onItemSelected runs and rebuilds the field
            // spinners for this survey.
            binding.spinnerReportName.setSelection(pos);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Only selections on the survey spinner rebuild the field lists. The row spinners share
        // this listener only through the survey spinner itself.
        switch (adapterView.getId()) {
            case R.id.spinner_report_name:
                setFieldAdapter();
                break;
        }
    }

    /**
     * Each time a survey is selected, the field list is rebuilt from scratch. The placeholder with
     * server id "0" always sits at index 0, so validate can treat position 0 as "nothing chosen",
     * and the real fields take positions 1 onwards.
     */
    private void setFieldAdapter() {
        al_fields = new ArrayList<>();

        SurveyFields surveyFields = new SurveyFields();
        surveyFields.setTitle("Select Field");
        surveyFields.setField_server_id("0");
        al_fields.add(surveyFields);
        // Reads the survey that is selected now, so this must run after the survey spinner has a
        // selection.
        ArrayList<SurveyFields> list = db.getSurveyFieldsForFilterForSubItem(al_survey.get(binding.spinnerReportName.getSelectedItemPosition()).getServerId());
        al_fields.addAll(list);
        AdapterSpinnerSurveyFields adapterSuveryFields = new AdapterSpinnerSurveyFields(this, al_fields);
        // All eight row spinners share one adapter and one list, so each spinner position is the
        // same index into al_fields.
        binding.spinnerDefineRowA.setAdapter(adapterSuveryFields);
        binding.spinnerDefineRowB.setAdapter(adapterSuveryFields);
        binding.spinnerDefineRowC.setAdapter(adapterSuveryFields);
        binding.spinnerDefineRowD.setAdapter(adapterSuveryFields);
        binding.spinnerDefineRowE.setAdapter(adapterSuveryFields);
        binding.spinnerDefineRowF.setAdapter(adapterSuveryFields);
        binding.spinnerDefineRowG.setAdapter(adapterSuveryFields);
        binding.spinnerDefineRowH.setAdapter(adapterSuveryFields);
        // For each row, the stored field server id is looked up in al_fields and that row's
        // spinner is set to the match. Position 0, the placeholder, is used when nothing matches.
        // For example, a stored field_a of "17" that matches al_fields index 3 selects position 3
        // in row A.
        if (reportbean!=null) {
            int pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (reportbean.getField_a().equals(al_fields.get(i).getField_server_id())) {
                    pos = i;
                    break;
                }
            }
            binding.spinnerDefineRowA.setSelection(pos);

            pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (reportbean.getField_b().equals(al_fields.get(i).getField_server_id())) {
                    pos = i;
                    break;
                }
            }
            binding.spinnerDefineRowB.setSelection(pos);

            pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (reportbean.getField_c().equals(al_fields.get(i).getField_server_id())) {
                    pos = i;
                    break;
                }
            }
            binding.spinnerDefineRowC.setSelection(pos);

            pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (reportbean.getField_c().equals(al_fields.get(i).getField_server_id())) {
                    pos = i;
                    break;
                }
            }
            binding.spinnerDefineRowC.setSelection(pos);

            pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (reportbean.getField_d().equals(al_fields.get(i).getField_server_id())) {
                    pos = i;
                    break;
                }
            }
            binding.spinnerDefineRowD.setSelection(pos);

            pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (reportbean.getField_e().equals(al_fields.get(i).getField_server_id())) {
                    pos = i;
                    break;
                }
            }
            binding.spinnerDefineRowE.setSelection(pos);

            pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (reportbean.getField_f().equals(al_fields.get(i).getField_server_id())) {
                    pos = i;
                    break;
                }
            }
            binding.spinnerDefineRowF.setSelection(pos);

            pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (reportbean.getField_g().equals(al_fields.get(i).getField_server_id())) {
                    pos = i;
                    break;
                }
            }
            binding.spinnerDefineRowG.setSelection(pos);

            pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (reportbean.getField_h().equals(al_fields.get(i).getField_server_id())) {
                    pos = i;
                    break;
                }
            }
            binding.spinnerDefineRowH.setSelection(pos);

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * The saved bean reads each spinner position straight from al_survey and al_fields, which
     * works because the spinners show exactly those lists in order.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                if (validate()) {
                    ReportDefinitionBean bean = new ReportDefinitionBean();
                    // Server id "0" goes with a new definition. An edit keeps the stored server
                    // id.
                    if (reportbean == null) {
                        bean.setServer_id("0");
                    } else {
                        bean.setServer_id(reportbean.getServer_id());
                    }

                    bean.setGroupcode(activeJoinedGroups.getGrp_code());
                    bean.setSub_groupcode("");
                    bean.setStatus("0");
                    bean.setReport_name(binding.editReportName.getText().toString());
                    bean.setTitle(binding.editReportTitle.getText().toString());
                    bean.setSub_title(binding.editSubReportTitle.getText().toString());
                    bean.setForm_id(al_survey.get(binding.spinnerReportName.getSelectedItemPosition()).getServerId());
                    // Optional rows left on the placeholder are saved with field server id "0".
                    bean.setField_a(al_fields.get(binding.spinnerDefineRowA.getSelectedItemPosition()).getField_server_id());
                    bean.setField_b(al_fields.get(binding.spinnerDefineRowB.getSelectedItemPosition()).getField_server_id());
                    bean.setField_c(al_fields.get(binding.spinnerDefineRowC.getSelectedItemPosition()).getField_server_id());
                    bean.setField_d(al_fields.get(binding.spinnerDefineRowD.getSelectedItemPosition()).getField_server_id());
                    bean.setField_e(al_fields.get(binding.spinnerDefineRowE.getSelectedItemPosition()).getField_server_id());
                    bean.setField_f(al_fields.get(binding.spinnerDefineRowF.getSelectedItemPosition()).getField_server_id());
                    bean.setField_g(al_fields.get(binding.spinnerDefineRowG.getSelectedItemPosition()).getField_server_id());
                    bean.setField_h(al_fields.get(binding.spinnerDefineRowH.getSelectedItemPosition()).getField_server_id());
                    bean.setField_h(al_fields.get(binding.spinnerDefineRowH.getSelectedItemPosition()).getField_server_id());
                    // The row is stored locally before the upload starts. If the upload fails, the
                    // local row stays, and the screen stays open with a toast.
                    db.insertReportDefination(bean);
                    upload();
                }
                break;
        }
    }

    /**
     * Checks the fields in order and stops at the first failure, so only one error is shown per
     * click. The three text fields must be non-empty, and rows A and C must not be left on the
     * placeholder. The other rows may be left on it.
     */
    private boolean validate() {
        boolean flag = true;
        if (binding.editReportName.getText().toString().equals("")) {
            flag = false;
            binding.editReportName.setError("Enter Report Name");
        } else if (binding.editReportTitle.getText().toString().equals("")) {
            flag = false;
            binding.editReportTitle.setError("Enter Report Title");
        } else if (binding.editSubReportTitle.getText().toString().equals("")) {
            flag = false;
            binding.editSubReportTitle.setError("Enter Report Sub Title");
        } else if (binding.spinnerDefineRowA.getSelectedItemPosition() == 0) {
            flag = false;
            Toast.makeText(this, "Select Row A", Toast.LENGTH_SHORT).show();
        } else if (binding.spinnerDefineRowC.getSelectedItemPosition() == 0) {
            flag = false;
            Toast.makeText(this, "Select Row C", Toast.LENGTH_SHORT).show();
        }
        return flag;
    }

    private void upload() {
        // Completion is reported back through onReportHeadingUploaded or
        // onReportHeadingUploadFailed on this activity.
        new UploadReportHeading(this, this).uploadAttendance();
    }

    @Override
    public void onReportHeadingUploaded() {
        // Finishing here returns control to the caller's onActivityResult, which can reload its
        // list.
        finish();
    }

    @Override
    public void onReportHeadingUploadFailed() {
        Toast.makeText(this, "Failed To Upload", Toast.LENGTH_SHORT).show();
    }
}
