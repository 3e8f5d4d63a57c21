/*
 * Presents the abstract-report menu: two options shown in a two-column grid through
 * AdapterAbstractReport, plus a separate card for viewing the report. Taps in the grid arrive as
 * positions in onUserItemClicked, and a tap on the card arrives in onClick, each opening a
 * different activity. The position checks depend on the order in which
 * setRecv_abtract_report_options adds the options.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.adapters.AdapterAbstractReport;
import ezee.bean.AbstractReportOptions;

import java.util.ArrayList;

public class ActivityAbstractReport extends AppCompatActivity
        implements AdapterAbstractReport.OnClickHappened, View.OnClickListener {

    RecyclerView recv_abtract_report_options;
    CardView cardView_view_Report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abstract_report);
        addActionBar();
        initUI();
        setRecv_abtract_report_options();
        setLastOption();
    }

    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.abstract_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }

    public void initUI() {
        recv_abtract_report_options = (RecyclerView) findViewById(R.id.recv_abtract_report_options);
        cardView_view_Report = (CardView) findViewById(R.id.cardView_view_Report);
        cardView_view_Report.setOnClickListener(this);
    }

    public void setRecv_abtract_report_options() {
        // Order matters: position 0 must be the report-title option and position 1 the add-field
        // option, to match the checks in onUserItemClicked.
        ArrayList<AbstractReportOptions> al_options = new ArrayList<>();
        AbstractReportOptions opt_theory = new AbstractReportOptions(getResources().getString(
                R.string.str_define_report_title), getResources().getString(R.string.desc_1),
                R.drawable.ic_live_help);
        AbstractReportOptions opt_practical = new AbstractReportOptions(getResources().getString(
                R.string.str_add_field_to_report), getResources().getString(R.string.desc_2),
                R.drawable.ic_add);
        al_options.add(opt_theory);
        al_options.add(opt_practical);

        // Two columns place both options side by side on one row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recv_abtract_report_options.setLayoutManager(manager);
        // This activity is passed as the click listener, so taps in the adapter come back to
        // onUserItemClicked.
        AdapterAbstractReport adapterHomeRecv = new AdapterAbstractReport(this, al_options,
                this, recv_abtract_report_options);
        recv_abtract_report_options.setAdapter(adapterHomeRecv);
    }

    /**
     * Fills the standalone view-report card in the layout with its title and description, which
     * the adapter does not supply.
     */
    public void setLastOption() {
        ImageView view = (ImageView) findViewById(R.id.imgv_icon);
        TextView txtv_title = (TextView) findViewById(R.id.txtv_title);
        TextView txtv_desc = (TextView) findViewById(R.id.txtv_desc);
        txtv_desc.setText(getResources().getString(R.string.desc_3));
        txtv_title.setText(getResources().getString(R.string.str_view_report_abstract));
    }

    @Override
    public void onUserItemClicked(int pos) {
        // Positions other than 0 and 1 open nothing.
        if (pos == 0) {
            startActivity(new Intent(this, ActivityReportTitleList.class));
        }
        if (pos == 1) {
            startActivity(new Intent(this, AddAbstractFieldsActivity.class));
        }
    }

    @Override
    public void onClick(View view) {
        // Only the view-report card is registered with this listener, in initUI.
        if (view.getId() == R.id.cardView_view_Report) {
            startActivity(new Intent(this, ViewAbstractReport.class));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
