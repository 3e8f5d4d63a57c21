/*
 * A menu screen with three cards: one defines report titles, one adds fields to a report and one
 * views the defined reports. Adding fields is only allowed once the active group has at least one
 * dynamic report title.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import ezee.bean.JoinedGroups;
import ezee.database.classdb.DatabaseHelper;

public class ActivityDynamicReportGeneration extends AppCompatActivity implements View.OnClickListener {
    DatabaseHelper db;
    CardView defineReport,view_defined_report,add_field_define_Report;
    private JoinedGroups activeJoinedGroups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_report_generation);
        setTitle(R.string.str_dynamic_report_generation);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        db = new DatabaseHelper(this);
        initComponents();
    }

    private void initComponents() {
        // The active group is read once, when the screen is created, and later used for the title
        // check.
        activeJoinedGroups = db.getActiveGroupDetails();
        defineReport = (CardView) findViewById(R.id.defineReport);
        add_field_define_Report = (CardView) findViewById(R.id.add_field_define_Report);
        view_defined_report = (CardView) findViewById(R.id.view_defined_report);

        defineReport.setOnClickListener(this);
        add_field_define_Report.setOnClickListener(this);
        view_defined_report.setOnClickListener(this);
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

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.defineReport) {
            Intent intent = new Intent(this, ActivityDynamicReportTitleList.class);
            startActivity(intent);

        } else if (id == R.id.add_field_define_Report) {

            // Example: with zero titles stored for the active group, a Toast appears and
            // ActivityAddDynamicField is not opened.
            if (db.getDynamicReportTitle(activeJoinedGroups.getGrp_code()).size() > 0) {
                Intent intentAddField = new Intent(this, ActivityAddDynamicField.class);
                startActivity(intentAddField);
            } else {
                Toast.makeText(this, "Please add Report Title", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.view_defined_report) {

            Intent intentReportGen = new Intent(this, ActivityViewDynamicReport.class);
            startActivity(intentReportGen);
        }
    }


}
