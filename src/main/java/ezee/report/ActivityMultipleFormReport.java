/*
 * Lets the user define a report that combines up to eight forms, lettered A to H, each paired with
 * one field, then stores that definition locally and starts an upload. onCreate looks up any
 * stored definition for the "server_id" extra and fills all eight form spinners from the active
 * group's surveys. When a stored definition exists, onCreate locks those spinners on its forms.
 * Choosing a form makes onItemSelected rebuild the matching field spinner from that form's fields
 * and preselect any stored field. A click on add runs validate, builds a bean from the current
 * selections, inserts it, and uploads; the upload callbacks either close the screen or show a
 * toast.
 */
package ezee.report;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.databinding.ActivityMultipleFormReportBinding;
import ezee.adapters.AdapterSpinnerSurveyFields;
import ezee.adapters.AdapterSurveySpinnerList;
import ezee.bean.JoinedGroups;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;
import ezee.helpline.BasicActivity;
import ezee.report.WebServices.UploadMultformDefination;
import ezee.report.adapter.MultipleeportDbAdapter;
import ezee.report.beans.MutlipleReportDefinationBean;

import java.util.ArrayList;

public class ActivityMultipleFormReport extends BasicActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, UploadMultformDefination.UploadReportHeadingComplete {

    private ActivityMultipleFormReportBinding binding;
    private DatabaseHelper db;
    private JoinedGroups activeJoinedGroups;
    /**
     * Key read from the launching intent and used to look up an existing definition;
     * getStringExtra gives null when the extra is absent.
     */
    private String serverid;
    MultipleeportDbAdapter  multipleeportDbAdapter;
    /**
     * Surveys behind all eight form spinners. Index 0 is always a placeholder with an empty server
     * id, so a spinner position is used directly as an index into this list.
     */
    private ArrayList<Survey> al_survey;
    /**
     * One field list per form letter, each rebuilt by its setFieldAdapter when its form changes.
     * Index 0 is a placeholder with field id "0". onClick indexes these lists by the field
     * spinners' positions, so each must be built before a save.
     */
    private ArrayList<SurveyFields> al_fieldsA, al_fieldsB, al_fieldsC,
            al_fieldsD, al_fieldsE, al_fieldsF,al_fieldsG,al_fieldsH;

    /**
     * Stored definition for serverid, or null. Null is treated as a new definition, saved with
     * server id "0". Otherwise the screen edits it: the form spinners are locked and the stored
     * form and field ids are preselected.
     */
    private MutlipleReportDefinationBean reportbean;

    /**
     * Passes a caller-chosen title to BasicActivity.
     */
    public ActivityMultipleFormReport(String title) {
        super(title);
    }

    /**
     * Android creates activities through a public no-argument constructor; this one supplies a
     * fixed title.
     */
    public ActivityMultipleFormReport() {
        super("Multiple Form Report Defination");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMultipleFormReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.multiple_form_report_defination));
        serverid = getIntent().getStringExtra("server_id");
        db = new DatabaseHelper(this);
        // Opened here before any query below and closed in onDestroy.
        db.open();
        multipleeportDbAdapter=new MultipleeportDbAdapter(this);
        // Decides between edit and create mode for the rest of the screen, so it must run before
        // setReportAdapter and before any field adapter is built.
        reportbean =multipleeportDbAdapter.getReportDefinitionBeans(serverid);
        // Its group code selects which surveys are offered and is written into every saved
        // definition.
        activeJoinedGroups = db.getActiveGroupDetails();

        // Must follow the reportbean and activeJoinedGroups assignments, since it reads both.
        setReportAdapter();


        // All eight form spinners share one listener; onItemSelected tells them apart by view id.
        binding.spinnerReportName.setOnItemSelectedListener(this);
        binding.spinnerReportB.setOnItemSelectedListener(this);
        binding.spinnerReportC.setOnItemSelectedListener(this);
        binding.spinnerReportD.setOnItemSelectedListener(this);
        binding.spinnerReportE.setOnItemSelectedListener(this);
        binding.spinnerReportF.setOnItemSelectedListener(this);
        binding.spinnerReportG.setOnItemSelectedListener(this);
        binding.spinnerReportH.setOnItemSelectedListener(this);

        binding.btnAdd.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        if (db != null) {
            db.close();
        }
        super.onDestroy();
    }

    /**
     * Builds the shared survey list, attaches it to every form spinner, and in edit mode selects
     * and disables each spinner on its stored form. Each block is a linear search of al_survey by
     * server id.
     */
    private void setReportAdapter() {
        al_survey = new ArrayList<>();
        // Placeholder at position 0 so that "no form chosen" is a selectable state; validate never
        // checks the form spinners, so a save may carry this empty id.
        Survey survey=new Survey();
        survey.setHeading("Select Form");
        survey.setServerId("");
        al_survey.add(survey);

        al_survey.addAll(db.getSurveysListByGroupCode(activeJoinedGroups.getGrp_code()));
        // A single adapter instance serves all eight spinners, so each spinner's position indexes
        // the same al_survey.
        AdapterSurveySpinnerList adapterSuveryFields = new AdapterSurveySpinnerList(ActivityMultipleFormReport.this, al_survey);

        binding.spinnerReportName.setAdapter(adapterSuveryFields);
        binding.spinnerReportB.setAdapter(adapterSuveryFields);
        binding.spinnerReportC.setAdapter(adapterSuveryFields);
        binding.spinnerReportD.setAdapter(adapterSuveryFields);
        binding.spinnerReportE.setAdapter(adapterSuveryFields);
        binding.spinnerReportF.setAdapter(adapterSuveryFields);
        binding.spinnerReportG.setAdapter(adapterSuveryFields);
        binding.spinnerReportH.setAdapter(adapterSuveryFields);


        if (reportbean!=null)
        {

            // Example: if the stored form_a equals the server id at index 3, pos becomes 3 and the
            // loop stops. If nothing matches, pos stays 0 and the placeholder is shown.
            int pos=0;
            for (int i=0;i<al_survey.size();i++)
            {
                if (reportbean.getForm_a().equals(al_survey.get(i).getServerId()))
                {
                    pos=i;
                    break;
                }
            }
            // Disabled so that, when editing, the forms of an existing definition cannot be
            // changed; only fields and texts remain editable.
            binding.spinnerReportName.setEnabled(false);
            binding.spinnerReportName.setSelection(pos);

            // Reset before each search; without it, a form letter with no match would inherit the
            // previous letter's position.
            pos=0;
            for (int i=0;i<al_survey.size();i++)
            {
                if (reportbean.getForm_b().equals(al_survey.get(i).getServerId()))
                {
                    pos=i;
                    break;
                }
            }
            binding.spinnerReportB.setEnabled(false);
            binding.spinnerReportB.setSelection(pos);

            pos=0;
            for (int i=0;i<al_survey.size();i++)
            {
                if (reportbean.getForm_c().equals(al_survey.get(i).getServerId()))
                {
                    pos=i;
                    break;
                }
            }
            binding.spinnerReportC.setEnabled(false);
            binding.spinnerReportC.setSelection(pos);
            pos=0;
            for (int i=0;i<al_survey.size();i++)
            {
                if (reportbean.getForm_d().equals(al_survey.get(i).getServerId()))
                {
                    pos=i;
                    break;
                }
            }
            binding.spinnerReportD.setEnabled(false);
            binding.spinnerReportD.setSelection(pos);
            pos=0;
            for (int i=0;i<al_survey.size();i++)
            {
                if (reportbean.getForm_e().equals(al_survey.get(i).getServerId()))
                {
                    pos=i;
                    break;
                }
            }
            binding.spinnerReportE.setEnabled(false);

            binding.spinnerReportE.setSelection(pos);    pos=0;
            for (int i=0;i<al_survey.size();i++)
            {
                if (reportbean.getForm_f().equals(al_survey.get(i).getServerId()))
                {
                    pos=i;
                    break;
                }
            }
            binding.spinnerReportF.setEnabled(false);
            binding.spinnerReportF.setSelection(pos);
            pos=0;
            for (int i=0;i<al_survey.size();i++)
            {
                if (reportbean.getForm_g().equals(al_survey.get(i).getServerId()))
                {
                    pos=i;
                    break;
                }
            }
            binding.spinnerReportG.setEnabled(false);
            binding.spinnerReportG.setSelection(pos);
            pos=0;
            for (int i=0;i<al_survey.size();i++)
            {
                if (reportbean.getForm_h().equals(al_survey.get(i).getServerId()))
                {
                    pos=i;
                    break;
                }
            }
            binding.spinnerReportH.setEnabled(false);

            binding.spinnerReportH.setSelection(pos);


        }
    }

    /**
     * Rebuilds the field list for form A from the survey selected in spinnerReportName, then in
     * edit mode preselects the stored field_a. It runs on each selection of that spinner,
     * replacing al_fieldsA and its adapter.
     */
    private void setFieldAdapterA() {
        al_fieldsA = new ArrayList<>();
        SurveyFields surveyFields=new SurveyFields();
        surveyFields.setTitle("Select Field");
        // Position 0 carries id "0", which validate treats as "no field" for rows A and C.
        surveyFields.setField_server_id("0");
        al_fieldsA.add(surveyFields);

        // Uses the server id at the spinner's current position, the same index that onClick later
        // reads.
        ArrayList<SurveyFields> list=db.getSurveyFieldsForFilterForSubItem(al_survey.get(binding.spinnerReportName.getSelectedItemPosition()).getServerId());
        al_fieldsA.addAll(list);
        AdapterSpinnerSurveyFields adapterSuveryFields = new AdapterSpinnerSurveyFields(ActivityMultipleFormReport.this, al_fieldsA);
        binding.spinnerDefineRowA.setAdapter(adapterSuveryFields);
        // Example: if the stored field_a is the id found at index 2 of al_fieldsA, the spinner
        // shows index 2; with no match it stays on the placeholder.
        if (reportbean!=null)
        {
            int pos=0;
            for (int i=0;i<al_fieldsA.size();i++)
            {
                if (reportbean.getField_a().equals(al_fieldsA.get(i).getField_server_id()))
                {
                    pos=i;
                    break;
                }
            }
            binding.spinnerDefineRowA.setSelection(pos);
        }
    }

    /**
     * Same steps as setFieldAdapterA, for form B (spinnerReportB) and stored field_b.
     */
    private void setFieldAdapterB() {
        al_fieldsB = new ArrayList<>();
        SurveyFields surveyFields=new SurveyFields();
        surveyFields.setTitle("Select Field");
        surveyFields.setField_server_id("0");
        al_fieldsB.add(surveyFields);
        ArrayList<SurveyFields> list=db.getSurveyFieldsForFilterForSubItem(al_survey.get(binding.spinnerReportB.getSelectedItemPosition()).getServerId());
        al_fieldsB.addAll(list);
        AdapterSpinnerSurveyFields adapterSuveryFields = new AdapterSpinnerSurveyFields(ActivityMultipleFormReport.this, al_fieldsB);
        binding.spinnerDefineRowB.setAdapter(adapterSuveryFields);

        if (reportbean!=null)
        {
            int pos=0;
            for (int i=0;i<al_fieldsB.size();i++)
            {
                if (reportbean.getField_b().equals(al_fieldsB.get(i).getField_server_id()))
                {
                    pos=i;
                    break;
                }
            }
            binding.spinnerDefineRowB.setSelection(pos);
        }
    }

    /**
     * Same steps as setFieldAdapterA, for form C and stored field_c; row C is one of only two rows
     * validate requires.
     */
    private void setFieldAdapterC() {

        al_fieldsC = new ArrayList<>();
        SurveyFields surveyFields=new SurveyFields();
        surveyFields.setTitle("Select Field");
        surveyFields.setField_server_id("0");
        al_fieldsC.add(surveyFields);
        ArrayList<SurveyFields> list=db.getSurveyFieldsForFilterForSubItem(al_survey.get(binding.spinnerReportC.getSelectedItemPosition()).getServerId());
        al_fieldsC.addAll(list);
        AdapterSpinnerSurveyFields adapterSuveryFields = new AdapterSpinnerSurveyFields(ActivityMultipleFormReport.this, al_fieldsC);
        binding.spinnerDefineRowC.setAdapter(adapterSuveryFields);

        if (reportbean!=null)
        {
            int pos=0;
            for (int i=0;i<al_fieldsC.size();i++)
            {
                if (reportbean.getField_c().equals(al_fieldsC.get(i).getField_server_id()))
                {
                    pos=i;
                    break;
                }
            }
            binding.spinnerDefineRowC.setSelection(pos);
        }
    }

    /**
     * Same steps as setFieldAdapterA, for form D and stored field_d.
     */
    private void setFieldAdapterD() {

        al_fieldsD = new ArrayList<>();
        SurveyFields surveyFields=new SurveyFields();
        surveyFields.setTitle("Select Field");
        surveyFields.setField_server_id("0");
        al_fieldsD.add(surveyFields);
        ArrayList<SurveyFields> list = db.getSurveyFieldsForFilterForSubItem(al_survey.get(binding.spinnerReportD.getSelectedItemPosition()).getServerId());
        al_fieldsD.addAll(list);
        AdapterSpinnerSurveyFields adapterSuveryFields = new AdapterSpinnerSurveyFields(ActivityMultipleFormReport.this, al_fieldsD);
        binding.spinnerDefineRowD.setAdapter(adapterSuveryFields);

        if (reportbean!=null)
        {
            int pos=0;
            for (int i=0;i<al_fieldsD.size();i++)
            {
                if (reportbean.getField_d().equals(al_fieldsD.get(i).getField_server_id()))
                {
                    pos=i;
                    break;
                }
            }
            binding.spinnerDefineRowD.setSelection(pos);
        }
    }

    /**
     * Same steps as setFieldAdapterA, for form E and stored field_e.
     */
    private void setFieldAdapterE() {
        al_fieldsE = new ArrayList<>();
        SurveyFields surveyFields=new SurveyFields();
        surveyFields.setTitle("Select Field");
        surveyFields.setField_server_id("0");
        al_fieldsE.add(surveyFields);
        ArrayList<SurveyFields> list = db.getSurveyFieldsForFilterForSubItem(al_survey.get(binding.spinnerReportE.getSelectedItemPosition()).getServerId());
        al_fieldsE.addAll(list);
        AdapterSpinnerSurveyFields adapterSuveryFields = new AdapterSpinnerSurveyFields(ActivityMultipleFormReport.this, al_fieldsE);
        binding.spinnerDefineRowE.setAdapter(adapterSuveryFields);

        if (reportbean!=null)
        {
            int pos=0;
            for (int i=0;i<al_fieldsE.size();i++)
            {
                if (reportbean.getField_e().equals(al_fieldsE.get(i).getField_server_id()))
                {
                    pos=i;
                    break;
                }
            }
            binding.spinnerDefineRowE.setSelection(pos);
        }
    }

    /**
     * Same steps as setFieldAdapterA, for form F and stored field_f.
     */
    private void setFieldAdapterF() {
        al_fieldsF = new ArrayList<>();
        SurveyFields surveyFields=new SurveyFields();
        surveyFields.setTitle("Select Field");
        surveyFields.setField_server_id("0");
        al_fieldsF.add(surveyFields);
        ArrayList<SurveyFields> list = db.getSurveyFieldsForFilterForSubItem(al_survey.get(binding.spinnerReportF.getSelectedItemPosition()).getServerId());
        al_fieldsF.addAll(list);
        AdapterSpinnerSurveyFields adapterSuveryFields = new AdapterSpinnerSurveyFields(ActivityMultipleFormReport.this, al_fieldsF);
        binding.spinnerDefineRowF.setAdapter(adapterSuveryFields);

        if (reportbean!=null)
        {
            int pos=0;
            for (int i=0;i<al_fieldsF.size();i++)
            {
                if (reportbean.getField_f().equals(al_fieldsF.get(i).getField_server_id()))
                {
                    pos=i;
                    break;
                }
            }
            binding.spinnerDefineRowF.setSelection(pos);
        }
    }
    /**
     * Same steps as setFieldAdapterA, for form G and stored field_g.
     */
    private void setFieldAdapterG() {
        al_fieldsG = new ArrayList<>();
        SurveyFields surveyFields=new SurveyFields();
        surveyFields.setTitle("Select Field");
        surveyFields.setField_server_id("0");
        al_fieldsG.add(surveyFields);
        ArrayList<SurveyFields> list = db.getSurveyFieldsForFilterForSubItem(al_survey.get(binding.spinnerReportG.getSelectedItemPosition()).getServerId());
        al_fieldsG.addAll(list);
        AdapterSpinnerSurveyFields adapterSuveryFields = new AdapterSpinnerSurveyFields(ActivityMultipleFormReport.this, al_fieldsG);
        binding.spinnerDefineRowG.setAdapter(adapterSuveryFields);

        if (reportbean!=null)
        {
            int pos=0;
            for (int i=0;i<al_fieldsG.size();i++)
            {
                if (reportbean.getField_g().equals(al_fieldsG.get(i).getField_server_id()))
                {
                    pos=i;
                    break;
                }
            }
            binding.spinnerDefineRowG.setSelection(pos);
        }
    }

    /**
     * Same steps as setFieldAdapterA, for form H and stored field_h.
     */
    private void setFieldAdapterH() {
        al_fieldsH = new ArrayList<>();
        SurveyFields surveyFields=new SurveyFields();
        surveyFields.setTitle("Select Field");
        surveyFields.setField_server_id("0");
        al_fieldsH.add(surveyFields);
        ArrayList<SurveyFields> list = db.getSurveyFieldsForFilterForSubItem(al_survey.get(binding.spinnerReportH.getSelectedItemPosition()).getServerId());
        al_fieldsH.addAll(list);
        AdapterSpinnerSurveyFields adapterSuveryFields = new AdapterSpinnerSurveyFields(ActivityMultipleFormReport.this, al_fieldsH);
        binding.spinnerDefineRowH.setAdapter(adapterSuveryFields);

        if (reportbean!=null)
        {
            int pos=0;
            for (int i=0;i<al_fieldsH.size();i++)
            {
                if (reportbean.getField_h().equals(al_fieldsH.get(i).getField_server_id()))
                {
                    pos=i;
                    break;
                }
            }
            binding.spinnerDefineRowH.setSelection(pos);
        }    }


    /**
     * Routes a form spinner's selection to the field adapter builder for the same letter. The
     * position argument is unused, because each builder reads the selected position from its
     * spinner. The ids for G and H are lowercase in the resources, unlike B to F.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int viewId = parent.getId();
        if (viewId == R.id.spinner_report_name) {
            setFieldAdapterA();
        } else if (viewId == R.id.spinner_report_B) {
            setFieldAdapterB();
        } else if (viewId == R.id.spinner_report_C) {
            setFieldAdapterC();
        } else if (viewId == R.id.spinner_report_D) {
            setFieldAdapterD();
        } else if (viewId == R.id.spinner_report_E) {
            setFieldAdapterE();
        } else if (viewId == R.id.spinner_report_F) {
            setFieldAdapterF();
        } else if (viewId == R.id.spinner_report_g) {
            setFieldAdapterG();
        } else if (viewId == R.id.spinner_report_h) {
            setFieldAdapterH();
        }
    }

    /**
     * Required by the listener interface; nothing changes when a spinner loses its selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Saves the current screen as a definition and starts the upload, but only when validate
     * passes; otherwise validate has already shown the reason.
     */
    @Override
    public void onClick(View v) {
        if (validate()){
            MutlipleReportDefinationBean reportDefinitionBean=new MutlipleReportDefinationBean();
            // New definitions get server id "0"; edits reuse the stored server id so the saved row
            // carries the same id as the definition being edited.
            if (reportbean==null)
            {
                reportDefinitionBean.setServer_id("0");
            }else
            {
                reportDefinitionBean.setServer_id(reportbean.getServer_id());
            }
            reportDefinitionBean.setGroupcode(activeJoinedGroups.getGrp_code());

            // Sub-group code and status are always written as fixed values here, whatever the
            // stored definition held.
            reportDefinitionBean.setSub_groupcode("");
            reportDefinitionBean.setStatus("0");
            reportDefinitionBean.setReport_name(binding.editReportName.getText().toString());
            reportDefinitionBean.setTitle(binding.editReportTitle.getText().toString());
            reportDefinitionBean.setSub_title(binding.editSubReportTitle.getText().toString());

            // Each form id is read through the spinner position into the shared al_survey list, so
            // an unchosen form is saved as the placeholder's empty id.
            reportDefinitionBean.setForm_a(al_survey.get(binding.spinnerReportName.getSelectedItemPosition()).getServerId());
            reportDefinitionBean.setForm_b(al_survey.get(binding.spinnerReportB.getSelectedItemPosition()).getServerId());
            reportDefinitionBean.setForm_c(al_survey.get(binding.spinnerReportC.getSelectedItemPosition()).getServerId());
            reportDefinitionBean.setForm_d(al_survey.get(binding.spinnerReportD.getSelectedItemPosition()).getServerId());
            reportDefinitionBean.setForm_e(al_survey.get(binding.spinnerReportE.getSelectedItemPosition()).getServerId());
            reportDefinitionBean.setForm_f(al_survey.get(binding.spinnerReportF.getSelectedItemPosition()).getServerId());
            reportDefinitionBean.setForm_g(al_survey.get(binding.spinnerReportG.getSelectedItemPosition()).getServerId());
            reportDefinitionBean.setForm_h(al_survey.get(binding.spinnerReportH.getSelectedItemPosition()).getServerId());

            // Field ids are read from each letter's own list; an unchosen field is saved as the
            // placeholder id "0".
            reportDefinitionBean.setField_a(al_fieldsA.get(binding.spinnerDefineRowA.getSelectedItemPosition()).getField_server_id());
            reportDefinitionBean.setField_b(al_fieldsB.get(binding.spinnerDefineRowB.getSelectedItemPosition()).getField_server_id());

            reportDefinitionBean.setField_c(al_fieldsC.get(binding.spinnerDefineRowC.getSelectedItemPosition()).getField_server_id());
            reportDefinitionBean.setField_d(al_fieldsD.get(binding.spinnerDefineRowD.getSelectedItemPosition()).getField_server_id());
            reportDefinitionBean.setField_e(al_fieldsE.get(binding.spinnerDefineRowE.getSelectedItemPosition()).getField_server_id());
            reportDefinitionBean.setField_f(al_fieldsF.get(binding.spinnerDefineRowF.getSelectedItemPosition()).getField_server_id());
            reportDefinitionBean.setField_g(al_fieldsG.get(binding.spinnerDefineRowG.getSelectedItemPosition()).getField_server_id());
            reportDefinitionBean.setField_h(al_fieldsH.get(binding.spinnerDefineRowH.getSelectedItemPosition()).getField_server_id());

           // The local insert happens before the upload starts, so the definition is stored even
           // if the upload later fails.
           multipleeportDbAdapter.insertReportDefination(reportDefinitionBean);
           upload();

        }
    }

    /**
     * Passes this activity as context and as the completion listener, so the upload reports back
     * through onReportHeadingUploaded or onReportHeadingUploadFailed.
     */
    private void upload() {
        UploadMultformDefination uploadMultformDefination = new UploadMultformDefination(this, this);
        uploadMultformDefination.uploadAttendance();
    }

    /**
     * Checks, in order, the report name, title and sub-title, then field rows A and C. It stops at
     * the first failure, so only one error or toast appears per click. The other six rows and all
     * eight form spinners are not checked.
     */
    private boolean validate() {
        boolean flag = true;
            // Text fields are compared with the empty string only, so input of spaces passes.
            if (binding.editReportName.getText().toString().equals(""))
            {
                flag = false;
                binding.editReportName.setError("Enter Report Name");
            } else if (binding.editReportTitle.getText().toString().equals(""))
            {
                flag = false;
                binding.editReportTitle.setError("Enter Report Title");
            } else if (binding.editSubReportTitle.getText().toString().equals(""))
            {
                flag = false;
                binding.editSubReportTitle.setError("Enter Report Sub Title");
            }else if (binding.spinnerDefineRowA.getSelectedItemPosition() == 0)
            {
                flag = false;
                Toast.makeText(this, "Select Row A", Toast.LENGTH_SHORT).show();
            }else if (binding.spinnerDefineRowC.getSelectedItemPosition() == 0)
            {
                flag = false;
                Toast.makeText(this, "Select Row C", Toast.LENGTH_SHORT).show();
            }
        return flag;

    }

    /**
     * Closes the screen once the upload reports success.
     */
    @Override
    public void onReportHeadingUploaded() {
        finish();

    }

    /**
     * The screen stays open with its entries intact, so another click on add repeats the insert
     * and the upload.
     */
    @Override
    public void onReportHeadingUploadFailed() {
        Toast.makeText(this, "Uplaod Failed", Toast.LENGTH_SHORT).show();

    }
}
