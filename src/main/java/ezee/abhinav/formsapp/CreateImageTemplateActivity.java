/*
 * Creates an image template for one form of the active group. It lists the group's forms in a
 * spinner, checks the name, description and form choice, saves the template locally and asks
 * UploadImageTemplates to send templates. The is_saved flag links the local save to the upload
 * callback that decides whether the screen closes.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ezee.Other.NoInternetDialog;
import ezee.adapters.AdapterSurveySpinnerList;
import ezee.bean.ImgTemplateBean;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.bean.Survey;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.UploadImageTemplates;

import java.util.ArrayList;

public class CreateImageTemplateActivity extends AppCompatActivity implements View.OnClickListener, UploadImageTemplates.OnImageTemplateUpload {

    DatabaseHelper db;
    RegDetails regDtls;
    ArrayList<Survey> al_forms;
    JoinedGroups activeGrp;
    TextView txtv_grpName, txtv_grpCode;
    Spinner spinner_forms;
    EditText edit_templateName, edit_templateDesc;
    Button btn_createTemplate;
    ProgressBar prgbar_template;
    boolean is_edit = false;
    /**
     * Set only after a successful local save; onImageTemplateUploaded reads it to choose between
     * closing and staying open.
     */
    boolean is_saved = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_image_template);
        addActionBar();
        initUI();
        // The upload also runs on opening. This screen finishes with RESULT_OK only after a
        // template has been saved here.
        uploadTemplateDetails();
    }

    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.new_template));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    public void initUI() {
        db = new DatabaseHelper(this);
        regDtls = db.getAppRegDetails();
        al_forms = new ArrayList<>();

        txtv_grpName = (TextView) findViewById(R.id.txtv_grpName);
        txtv_grpCode = (TextView) findViewById(R.id.txtv_grpCode);
        spinner_forms = (Spinner) findViewById(R.id.spinner_forms);
        edit_templateName = (EditText) findViewById(R.id.edit_templateName);
        edit_templateDesc = (EditText) findViewById(R.id.edit_templateDesc);
        btn_createTemplate = (Button) findViewById(R.id.btn_createTemplate);
        btn_createTemplate.setOnClickListener(this);
        prgbar_template = (ProgressBar) findViewById(R.id.prgbar_template);
        prgbar_template.setVisibility(View.GONE);
        activeGrp = db.getActiveGroupDetails();
        if (activeGrp != null) {
            txtv_grpCode.setText(activeGrp.getGrp_code());
            txtv_grpName.setText(activeGrp.getGrp_name());

            // A placeholder with server id "0" goes in at index 0, so real forms start at position
            // 1. With no forms, no adapter is set, the selected position is -1, and validate
            // rejects both cases.
            al_forms = db.getSurveysListByGroupCode(activeGrp.getGrp_code());
            if (al_forms.size() > 0) {
                Survey survey = new Survey();
                survey.setServerId("0");
                survey.setHeading(getResources().getString(R.string.select_form));
                al_forms.add(0, survey);
                AdapterSurveySpinnerList adapter = new AdapterSurveySpinnerList(CreateImageTemplateActivity.this, al_forms);
                spinner_forms.setAdapter(adapter);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * All three checks run, so both text errors and the form toast can appear from a single press.
     */
    public boolean validate() {
        boolean valid = true;
        if (Utilities.isEmpty(edit_templateName)) {
            edit_templateName.setError(getResources().getString(R.string.can_not_empty));
            valid = false;
        }
        if (Utilities.isEmpty(edit_templateDesc)) {
            edit_templateDesc.setError(getResources().getString(R.string.can_not_empty));
            valid = false;
        }
        try {
            if (spinner_forms.getSelectedItemPosition() <= 0) {
                valid = false;
                Toast.makeText(this, getResources().getString(R.string.select_form), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any failure while reading the spinner counts as invalid.
            valid = false;
        }

        return valid;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_createTemplate) {
            if (validate()) {
                ImgTemplateBean bean = new ImgTemplateBean();
                bean.setGroup_code(activeGrp.getGrp_code());
                // Spinner positions line up with al_forms because the placeholder holds index 0;
                // for example, position 2 picks the second real form.
                bean.setForm_id(al_forms.get(spinner_forms.getSelectedItemPosition()).getServerId());
                bean.setTemplate_name(edit_templateName.getText().toString().trim());
                bean.setTemplate_description(edit_templateDesc.getText().toString().trim());
                if (!is_edit) {
                    // A new template starts with no background image and server id "0"; every save
                    // marks is_updated as "0".
                    bean.setBackground_image("");
                    bean.setServer_id("0");
                }
                bean.setIs_updated("0");
                bean.setCreated_by(regDtls.getMobileNo());
                CheckWifi_MobileConnectClass connectClass = new CheckWifi_MobileConnectClass(CreateImageTemplateActivity.this);
                // The local save happens only when online, since the upload follows right after
                // it.
                if (connectClass.checkConnectivity()) {
                    if (db.saveImageTemplateDetails(bean) > 0) {
                        is_saved = true;
                        uploadTemplateDetails();
                    }
                } else {
                    NoInternetDialog dialog = new NoInternetDialog(CreateImageTemplateActivity.this);
                    dialog.showPopUp();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_CANCELED with an empty intent, even after a save.
        Intent returnIntent = new Intent();
        setResult(RESULT_CANCELED, returnIntent);
        super.onBackPressed();
    }

    public void uploadTemplateDetails() {
        // The progress bar stays visible until one of the two upload callbacks hides it.
        prgbar_template.setVisibility(View.VISIBLE);
        UploadImageTemplates upload = new UploadImageTemplates(CreateImageTemplateActivity.this, CreateImageTemplateActivity.this);
        upload.uploadeImageTemplates();
    }

    @Override
    public void onImageTemplateUploaded() {
        prgbar_template.setVisibility(View.GONE);
        if (is_saved) {
            Intent returnIntent = new Intent();
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    @Override
    public void onImageTemplateUploadFailed() {
        // On failure the screen stays open with its entries, so the user can press create again.
        prgbar_template.setVisibility(View.GONE);
    }
}
