/*
 * Lets the user export filled forms of one survey, given as the report_id extra, to PDF. onCreate
 * shows a checkbox row per stored SurveyResult when the survey's fields and results exist.
 * Otherwise it shows a message naming what must be downloaded first and disables export. Row i of
 * layout_formList stands for al_result entry i, and every method that reads or sets the checkboxes
 * relies on that. Export checks that a row is checked and storage permission is held, asks whether
 * to make one PDF per form or one combined PDF through Utilities, and then offers to open the PDF
 * folder.
 */
package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ezee.Other.PermissionsCheck;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyResult;
import ezee.database.classdb.DatabaseHelper;

import java.io.File;
import java.util.ArrayList;

public class ExportFormPDFActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    String survey_server_id;
    DatabaseHelper db;
    TextView txtv_message;
    LinearLayout layout_formList, layout_header;
    /**
     * al_result holds every stored result in row order; al_temp_result holds the checked subset
     * for the current export.
     */
    ArrayList<SurveyResult> al_result, al_temp_result;
    Button btn_export;

    CheckBox chkbx_all;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export_form_pdf);

        survey_server_id = getIntent().getStringExtra("report_id");

        addActionBar();

        initUI();

        // Results are loaded, and the list built, only when the survey's fields exist locally; in
        // both empty cases the header with the select-all box is hidden.
        ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, null, 0);

        if (al_fields.size() > 0) {
            al_result = db.getStoredSurveyResultsForReportId(survey_server_id);

            if (al_result.size() > 0) {
                txtv_message.setText(getResources().getString(R.string.pdf_export_message));
                btn_export.setEnabled(true);
                setupFormFilledList();
            } else {
                txtv_message.setText(getResources().getString(R.string.download_filled_form));
                btn_export.setEnabled(false);
                layout_header.setVisibility(View.GONE);
            }
        } else {
            txtv_message.setText(getResources().getString(R.string.download_form_first));
            btn_export.setEnabled(false);
            layout_header.setVisibility(View.GONE);
        }
    }

    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.export_as_pdf));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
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

    public void initUI() {
        db = new DatabaseHelper(this);
        al_result = new ArrayList<>();
        al_temp_result = new ArrayList<>();

        txtv_message = (TextView) findViewById(R.id.txtv_message);
        layout_formList = (LinearLayout) findViewById(R.id.layout_formList);
        layout_header = (LinearLayout) findViewById(R.id.layout_header);
        btn_export = (Button) findViewById(R.id.btn_export);
        btn_export.setOnClickListener(this);

        chkbx_all = findViewById(R.id.chkbx_all);
        chkbx_all.setOnCheckedChangeListener(this);
    }

    public void setupFormFilledList() {
        if (al_result.size() > 0) {

            // Old rows are removed first so the list stays one row per al_result entry.
            layout_formList.removeAllViews();

            for (int i = 0; i < al_result.size(); i++) {
                View v = getLayoutInflater().inflate(R.layout.item_form_list_template, null);

                CheckBox box = (CheckBox) v.findViewById(R.id.chkbox);

                TextView txtv_relatedName = (TextView) v.findViewById(R.id.txtv_relatedName);
                TextView txtv_filledFor = (TextView) v.findViewById(R.id.txtv_filledFor);

                txtv_relatedName.setText(al_result.get(i).getRelated_name());
                txtv_filledFor.setText(al_result.get(i).getFilled_for());

                layout_formList.addView(v);
            }
        }

    }

    /**
     * Returns at the first checked row; false when no row is checked or al_result is empty.
     */
    public boolean isAtleastOneChecked() {
        boolean atleastOneChecked = false;

        for (int i = 0; i < al_result.size(); i++) {
            View v = layout_formList.getChildAt(i);

            CheckBox chkbox = (CheckBox) v.findViewById(R.id.chkbox);

            if (chkbox.isChecked()) {
                atleastOneChecked = true;
                break;
            }
        }

        return atleastOneChecked;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_export) {
            if (isAtleastOneChecked()) {
                // Without permission it is only requested; this class does not resume the export
                // afterwards, so the button has to be pressed again.
                if (PermissionsCheck.checkStoragePermission(this)) {
                    showCreatePDFOptionsPopup();

                } else {
                    PermissionsCheck.getStoragePermissions(this);
                }
            } else {
                MyDialogPopup popup = new MyDialogPopup(this, getResources().getString(R.string.msg), getResources().getString(R.string.select_atleast_one_form));
                popup.showPopUp();
            }
        }
    }

    public void showCreatePDFOptionsPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.select));

        View v = getLayoutInflater().inflate(R.layout.pdf_create_options, null);

        final RadioGroup rdogrp_options = (RadioGroup) v.findViewById(R.id.rdogrp_options);
        final RadioButton rdobtn_separateForms = (RadioButton) v.findViewById(R.id.rdobtn_separatePDF);
        final RadioButton rdobtn_singleForms = (RadioButton) v.findViewById(R.id.rdobtn_singlePDF);

        builder.setView(v);

        builder.setPositiveButton(R.string.generate_pdf, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // If neither option is selected, pressing generate closes the dialog without
                // creating anything.
                if (rdogrp_options.getCheckedRadioButtonId() == R.id.rdobtn_separatePDF) {
                    createPDF(true);
                } else if (rdogrp_options.getCheckedRadioButtonId() == R.id.rdobtn_singlePDF) {
                    createPDF(false);
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void createPDF(boolean create_seperate_pdf) {
        // al_temp_result is cleared and refilled with the checked entries each time, so a repeated
        // export never reuses an earlier selection.
        al_temp_result.clear();

        for (int i = 0; i < al_result.size(); i++) {
            View v = layout_formList.getChildAt(i);

            CheckBox chkbox = (CheckBox) v.findViewById(R.id.chkbox);

            if (chkbox.isChecked()) {
                // Add to temp arraylist
                al_temp_result.add(al_result.get(i));
            }
        }

        if (create_seperate_pdf) {
            // Create PDF for individual form
            createMultipleFormPDF();
        } else {
            // Create single PDF for multiple selected form
            File file_created = Utilities.createFormPDFForMultipleForm(this, survey_server_id, al_temp_result);
            // The combined export counts as one PDF; a null file means it failed and no dialog
            // appears.
            if (file_created != null) {
                openPDFFolderConfirmation(1);
            }
        }
    }

    /**
     * Creates one PDF per selected form and counts the non-null files: with three selected and one
     * returning null, the dialog reports 2; with none created, no dialog is shown.
     */
    public void createMultipleFormPDF() {
        String related_name, filled_for;
        int total_pdf_created=0;

        for (int i = 0; i < al_temp_result.size(); i++) {
            related_name = al_temp_result.get(i).getRelated_name();
            filled_for = al_temp_result.get(i).getFilled_for();

            File generated_file = Utilities.createFormPDF(this, survey_server_id, related_name, filled_for);

            if (generated_file != null) {
                total_pdf_created++;
            }
        }

        if(total_pdf_created>0){
            openPDFFolderConfirmation(total_pdf_created);
        }
    }

    public void openPDFFolderConfirmation(int pdf_created_count) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.msg));
        builder.setMessage(pdf_created_count+" PDF created. Do you want to open containing folder?");

        builder.setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens FilesListActivity on OtherConstants.PDF_DIR_PATH, passed as the
                // folder_path extra.
                Intent list_files = new Intent(ExportFormPDFActivity.this, FilesListActivity.class);
                list_files.putExtra("folder_path", OtherConstants.PDF_DIR_PATH);
                startActivity(list_files);
            }
        });

        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Do nothing
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean checked_status = isChecked;

        // Only the select-all box is handled; it copies its state to every row, so unchecking it
        // clears all rows too.
        if (buttonView.getId() == R.id.chkbx_all) {
            for (int i = 0; i < al_result.size(); i++) {
                View v = layout_formList.getChildAt(i);

                CheckBox chkbox = (CheckBox) v.findViewById(R.id.chkbox);
                chkbox.setChecked(checked_status);
            }
        }

    }
}
