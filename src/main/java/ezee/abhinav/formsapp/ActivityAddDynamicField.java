package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.databinding.ActivityAddDynamicFieldBinding;
import ezee.adapters.AdapterField;
import ezee.bean.DynamicReportFieldBean;
import ezee.bean.DynamicReportRelationBean;
import ezee.bean.DynamicReportTitleBean;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.database.classdb.CreateTables;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.UploadAddedField;
import ezee.webservice.UploadReportRelation;

import java.util.ArrayList;

/**
 * Picks the fields of a dynamic report: from one or two forms (related by a field pair) and from
 * the beneficiary, office and staff masters. The choice is saved and uploaded.
 */
public class ActivityAddDynamicField extends AppCompatActivity implements View.OnClickListener,
        UploadAddedField.OnAddedFieldUpload, UploadReportRelation.OnReportRelationUpload {

    ActivityAddDynamicFieldBinding binding;
    DatabaseHelper db;
    JoinedGroups active_grp;
    RegDetails regDetails;
    ArrayList<DynamicReportTitleBean> al_titles;
    ArrayList<Survey> al_forms;
    Survey form1, form2;
    ArrayList<SurveyFields> al_fields1 = new ArrayList<>(), al_fields2 = new ArrayList<>();
    ArrayList<String> al_ben, al_ofc, al_staff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddDynamicFieldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getSupportActionBar().setTitle("Add Report Fields");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        db = new DatabaseHelper(this);
        active_grp = db.getActiveGroupDetails();
        regDetails = db.getAppRegDetails();
        al_titles = db.getDynamicReportTitle(active_grp.getGrp_code());
        ArrayList<String> names = new ArrayList<>();
        for (DynamicReportTitleBean title : al_titles) {
            names.add(title.getDynamic_report_name());
        }
        binding.spinnerReportTitle.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        binding.spinnerFieldRalation.setAdapter(ArrayAdapter.createFromResource(this, R.array.relation, android.R.layout.simple_spinner_dropdown_item));
        al_forms = db.getSurveysListByGroupCode(active_grp.getGrp_code());
        // The master lists keep their ticks in static fields; they start empty on each visit.
        AdapterField.beneficiaryField.clear();
        AdapterField.officemasterField.clear();
        AdapterField.staffmasterField.clear();
        String report_id = reportId();
        al_ben = db.getAllColumns(CreateTables.TABLE_MASTER_USER);
        al_ofc = db.getAllColumns(CreateTables.TABLE_MASTER_OFFICER);
        al_staff = db.getAllColumns(CreateTables.TABLE_MASTER_STAFF);
        setList(binding.recyclerviewbenefeciary, new AdapterField(this, al_ben, report_id, 3));
        setList(binding.recyclerviewofficeMaster, new AdapterField(this, al_ofc, report_id, 4));
        setList(binding.recyclerviewstaffMaster, new AdapterField(this, al_staff, report_id, 5));
        binding.rdoType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int two = binding.rdoTwo.isChecked() ? View.VISIBLE : View.GONE;
                binding.btnSelectFormTwo.setVisibility(two);
                binding.recyclerviewFieldOfForm2.setVisibility(two);
                binding.spinnerFieldForm2.setVisibility(two);
                binding.spinnerFieldRalation.setVisibility(two);
            }
        });
        binding.rdoOne.setChecked(true);
        binding.btnSelectFormOne.setOnClickListener(this);
        binding.btnSelectFormTwo.setOnClickListener(this);
        binding.btnBenefeciary.setOnClickListener(this);
        binding.btnOfficeMaster.setOnClickListener(this);
        binding.btnStaffMaster.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnShowPreview.setOnClickListener(this);
    }

    public String reportId() {
        return al_titles.size() == 0 ? "" : al_titles.get(binding.spinnerReportTitle.getSelectedItemPosition()).getServer_id();
    }

    public void setList(RecyclerView recyclerView, AdapterField adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.GONE);
    }

    public void toggle(RecyclerView recyclerView) {
        recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_select_form_one || view.getId() == R.id.btn_select_form_two) {
            chooseForm(view.getId() == R.id.btn_select_form_one ? 1 : 2);
        } else if (view.getId() == R.id.btn_benefeciary) {
            toggle(binding.recyclerviewbenefeciary);
        } else if (view.getId() == R.id.btn_office_master) {
            toggle(binding.recyclerviewofficeMaster);
        } else if (view.getId() == R.id.btn_staff_master) {
            toggle(binding.recyclerviewstaffMaster);
        } else if (view.getId() == R.id.btn_save) {
            save();
        } else if (view.getId() == R.id.btn_show_preview) {
            startActivity(new Intent(this, ActivityViewDynamicReport.class));
        }
    }

    public void chooseForm(final int type) {
        String[] headings = new String[al_forms.size()];
        for (int i = 0; i < headings.length; i++) {
            headings[i] = al_forms.get(i).getHeading();
        }
        new AlertDialog.Builder(this).setItems(headings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Survey form = al_forms.get(i);
                ArrayList<SurveyFields> fields = db.getSurveyFieldsForFilter(form.getServerId());
                ArrayList<String> titles = new ArrayList<>();
                for (SurveyFields field : fields) {
                    titles.add(field.getTitle());
                }
                ArrayAdapter<String> titles_adapter = new ArrayAdapter<>(ActivityAddDynamicField.this, android.R.layout.simple_spinner_dropdown_item, titles);
                AdapterField adapter = new AdapterField(ActivityAddDynamicField.this, fields, type, reportId());
                if (type == 1) {
                    form1 = form;
                    al_fields1 = fields;
                    binding.selectFormOne.setText(form.getHeading());
                    binding.spinnerFieldForm1.setAdapter(titles_adapter);
                    setList(binding.recyclerviewFieldOfForm1, adapter);
                    binding.recyclerviewFieldOfForm1.setVisibility(View.VISIBLE);
                } else {
                    form2 = form;
                    al_fields2 = fields;
                    binding.selectFormTwo.setText(form.getHeading());
                    binding.spinnerFieldForm2.setAdapter(titles_adapter);
                    setList(binding.recyclerviewFieldOfForm2, adapter);
                    binding.recyclerviewFieldOfForm2.setVisibility(View.VISIBLE);
                }
            }
        }).show();
    }

    public DynamicReportFieldBean field(String field_id, String short_name, String form_id, int type) {
        DynamicReportFieldBean bean = new DynamicReportFieldBean();
        bean.setGroup_code(active_grp.getGrp_code());
        bean.setSub_group_code("");
        bean.setReport_server_id(reportId());
        bean.setField_id(field_id);
        bean.setShort_name(short_name);
        bean.setForm_id(form_id);
        bean.setType(type);
        bean.setCreated_by(regDetails.getMobileNo());
        bean.setImei(regDetails.getStrDevId());
        bean.setServer_updated("0");
        bean.setServer_id("0");
        return bean;
    }

    public void save() {
        boolean two = binding.rdoTwo.isChecked();
        if (al_titles.size() == 0 || form1 == null || (two && form2 == null)) {
            Toast.makeText(this, "Select report title and forms", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<DynamicReportFieldBean> al_selected = new ArrayList<>();
        for (int i = 0; i < al_fields1.size(); i++) {
            if (AdapterField.form1Fields.get(i))
                al_selected.add(field(al_fields1.get(i).getField_server_id(), AdapterField.form1ShortName.get(i), form1.getServerId(), 1));
        }
        for (int i = 0; two && i < al_fields2.size(); i++) {
            if (AdapterField.form2Fields.get(i))
                al_selected.add(field(al_fields2.get(i).getField_server_id(), AdapterField.form2shortname.get(i), form2.getServerId(), 2));
        }
        for (int i = 0; i < al_ben.size(); i++) {
            if (AdapterField.beneficiaryField.get(i))
                al_selected.add(field("" + i, al_ben.get(i), "0", 3));
        }
        for (int i = 0; i < al_ofc.size(); i++) {
            if (AdapterField.officemasterField.get(i))
                al_selected.add(field("" + i, al_ofc.get(i), "0", 4));
        }
        for (int i = 0; i < al_staff.size(); i++) {
            if (AdapterField.staffmasterField.get(i))
                al_selected.add(field("" + i, al_staff.get(i), "0", 5));
        }
        db.saveDynamicReportFieldDetails(al_selected);
        if (two && al_fields1.size() > 0 && al_fields2.size() > 0) {
            DynamicReportRelationBean relation = new DynamicReportRelationBean();
            relation.setGroup_code(active_grp.getGrp_code());
            relation.setSub_group_code("");
            relation.setReport_server_id(reportId());
            relation.setRln_form_form_id(form1.getServerId());
            relation.setRln_form_field_id(al_fields1.get(binding.spinnerFieldForm1.getSelectedItemPosition()).getField_server_id());
            relation.setRln_to_form_id(form2.getServerId());
            relation.setRln_to_field_id(al_fields2.get(binding.spinnerFieldForm2.getSelectedItemPosition()).getField_server_id());
            relation.setRln_type(binding.spinnerFieldRalation.getSelectedItem().toString());
            relation.setCreated_by(regDetails.getMobileNo());
            relation.setImei(regDetails.getStrDevId());
            relation.setServer_updated("0");
            relation.setServer_id("0");
            ArrayList<DynamicReportRelationBean> al_relation = new ArrayList<>();
            al_relation.add(relation);
            db.saveDynamicReportRelationDetails(al_relation);
            new UploadReportRelation(this, this).uploadAddedField();
        }
        new UploadAddedField(this, this).uploadAddedField();
    }

    @Override
    public void onAddedFieldUploaded(String report_defination_id) {
        Toast.makeText(this, "Fields saved", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddedFieldUploadFailed() {
    }

    @Override
    public void onReportRelationUploaded(String server_rp_id) {
    }

    @Override
    public void onReportRelationUploadFailed() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
