/*
 * Shows a read-only list of multi-field form results for one parent field, chosen from the Intent
 * extras. When "From_second" is "1" the rows come from the second-form query keyed by related_id,
 * otherwise from the query keyed by the "survey_id" extra, with related_name and field_id passed
 * to both.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.adapters.AdapterTracking;
import ezee.bean.MultifieldFormResult;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class ActivityViewtrackingReport extends AppCompatActivity {
    private String report_id;
    private String related_id;
    private String related_name;
    private String filled_for;
    private String parent_field_id;
    private DatabaseHelper db;
    RecyclerView recyclerView;
    /**
     * Overwritten from the Intent in getIntentValues, where it becomes null if the extra is
     * absent; the "1".equals check in initComponents handles null.
     */
    String From_second = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewtracking_report);
        setTitle("Tracking Report");
        db = new DatabaseHelper(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Extras must be read before initComponents, which uses them to choose and run the query.
        getIntentValues();
        initComponents();
    }

    private void getIntentValues() {
        report_id = getIntent().getStringExtra("survey_id");
        related_id = getIntent().getStringExtra("related_id");
        related_name = getIntent().getStringExtra("related_name");
        filled_for = getIntent().getStringExtra("filled_for");
        parent_field_id = getIntent().getStringExtra("field_id");
        From_second = getIntent().getStringExtra("From_second");
    }

    private void initComponents() {
        recyclerView = findViewById(R.id.rec_tracking);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<MultifieldFormResult> al_result;
        if("1".equals(From_second)){
            al_result = db.getMultifieldFormResultForSecond(related_id, related_name,parent_field_id);
        }
        else {
            al_result = db.getMultifieldFormResultFor(report_id, related_name,parent_field_id);
        }
        // With no rows no adapter is attached and the list stays empty.
        if(al_result.size()>0){
            AdapterTracking adapter = new AdapterTracking(this,al_result);
            recyclerView.setAdapter(adapter);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
