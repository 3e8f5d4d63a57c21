/*
 * Lets the user tick any number of stored field entries and produces one combined count-report PDF
 * from them. addView adds one checkbox row for each entry from getFieldsName. validate turns the
 * ticked rows into a list of ids. runThread then builds the PDF on a background thread with
 * MultipleCountReportPdf, posting dialogs and toasts back to the UI thread. It ends with a
 * FilePathDialogue on success or a toast on failure.
 */
package ezee.abhinav.formsapp;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ezee.Other.FilePathDialogue;
import ezee.Other.MultipleCountReportPdf;
import ezee.bean.IdValue;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class MultipleCountReport extends AppCompatActivity implements View.OnClickListener {
    Button btn_generate_pdf;
    LinearLayout linear_add_name;
    DatabaseHelper databaseHelper;
    /**
     * Filled by validate and read by the PDF builder, so it should not change while a report is
     * being made.
     */
    ArrayList<String> report_id;
    /**
     * Its indices line up with the child rows of linear_add_name, and validate relies on that.
     */
    ArrayList<IdValue> report_avail;
    ProgressDialog progressDialog;
    int seq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_count_report);
        addActionBar();
        initUI();
    }

    public void addActionBar()
    {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.mul_count_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }catch (Exception e){}
    }

    private void  initUI()
    {
        databaseHelper = new DatabaseHelper(this);
        report_id = new ArrayList<>();
        btn_generate_pdf = (Button) findViewById(R.id.btn_generate_pdf);
        linear_add_name = (LinearLayout) findViewById(R.id.linear_add_name);
        btn_generate_pdf.setOnClickListener(this);
        addView();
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

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.btn_generate_pdf) {
            if (validate()) {
                runThread();
            }
        }
    }

    public void addView()
    {
        report_avail = databaseHelper.getFieldsName();
        // Each row's position equals its entry's index, so row i maps to report_avail.get(i).
        for(int i=0;i<report_avail.size();i++)
        {
            @SuppressLint("InflateParams") final View view = getLayoutInflater().inflate(R.layout.form_name_add,null);
            final TextView txtv_report_name = (TextView) view.findViewById(R.id.txtv_form_name);
            final TextView txtv_number = (TextView) view.findViewById(R.id.txtv_number);
            final CheckBox check_form_name = (CheckBox) view.findViewById(R.id.check_form_name);
            txtv_report_name.setText(report_avail.get(i).getValue());
            linear_add_name.addView(view);
        }
    }

    public boolean validate()
    {
        boolean status = true;
        // Rebuild the selection from the current check states
        report_id.clear();
        for(int i=0;i<report_avail.size();i++)
        {
            // Assumes linear_add_name holds only these rows, in this order; any view added earlier
            // would shift the mapping.
            View view = linear_add_name.getChildAt(i);
            TextView txtv_form_name = (TextView) view.findViewById(R.id.txtv_form_name);
            CheckBox check_report_name = (CheckBox) view.findViewById(R.id.check_form_name);
            if(check_report_name.isChecked()) {
                report_id.add( report_avail.get(i).getId());
            }
        }
        
        // With nothing ticked no report is made, and only a toast is shown.
        if(report_id.size() == 0)
        {
            Toast.makeText(this,""+getResources().getString(R.string.select_atleast_one_report),Toast.LENGTH_SHORT).show();
            status = false;
        }
        return status;
    }
    private void runThread()
    {
        // PDF creation runs on this new thread instead of the UI thread, and every view call is
        // posted with runOnUiThread.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // The dialog is created in a posted task, while the PDF creation below starts at
                // once on this thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog  = new ProgressDialog(MultipleCountReport.this);
                        progressDialog.setTitle("Please wait");
                        progressDialog.setMessage(getResources().getString(R.string.count_rep_pdf));
                        progressDialog.show();
                    }
                });
                // Passes the name "Combinereport" and the chosen ids; create returns true on
                // success.
                MultipleCountReportPdf multipleCountReportPdf = new MultipleCountReportPdf(MultipleCountReport.this,"Combinereport", report_id);
                boolean flag = multipleCountReportPdf.create();
                if (flag) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            // The last argument joins the report name with "CountReport", giving
                            // "CombinereportCountReport", which is the name passed to the file
                            // dialogue.
                            FilePathDialogue filePathDialogue = new FilePathDialogue(MultipleCountReport.this,
                                    getResources().getString(R.string.pdf_success), getResources().getString(R.string.view_pdf),
                                    "Combinereport" + "CountReport");
                            filePathDialogue.showPopUp();
                        }
                    });
                }
                else
                    {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is dismissed on both result paths, success and failure.
                            progressDialog.dismiss();
                            Toast.makeText(MultipleCountReport.this,
                                    getResources().getString(R.string.pdf_fail),Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

}
