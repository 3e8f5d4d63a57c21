/*
 * Hub screen for count reports that shows six options in a two-column grid and opens the screen
 * for the tapped option. initUI loads the active group and the registration details from
 * DatabaseHelper. onUserItemClicked maps grid positions to activities in the order
 * setRecv_abtract_report_options adds the options. The first two options open only for the active
 * group's creator or when the group's level is "-1"; the other four open for anyone.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.adapters.AdapterAbstractReport;
import ezee.bean.AbstractReportOptions;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class CountReportHome extends AppCompatActivity implements AdapterAbstractReport.OnClickHappened, View.OnClickListener {

    //Global Declaration
    RecyclerView recv_abtract_report_options;
    CardView cardView_view_Report;
    DatabaseHelper databaseHelper;
    RegDetails regDetails;
    /**
     * Code of the active group; it stays "" when no group is active.
     */
    String active_grpCode="";
    /**
     * null when the database has no active group, which onUserItemClicked treats as no access to
     * the first two options.
     */
    JoinedGroups active_grp=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_report_home);
        addActionBar();
        initUI();
        setRecv_abtract_report_options();
    }

    public void addActionBar(){
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.count_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){}
    }

    public void initUI(){
        databaseHelper= new DatabaseHelper(this);
        active_grp = databaseHelper.getActiveGroupDetails();
        regDetails = databaseHelper.getAppRegDetails();
        if(active_grp != null){
            active_grpCode = active_grp.getGrp_code();
        }
        recv_abtract_report_options = (RecyclerView)findViewById(R.id.recv_abtract_report_options);
        cardView_view_Report = (CardView)findViewById(R.id.cardView_view_Report);
        cardView_view_Report.setOnClickListener(this);
    }

    /**
     * The add order sets grid positions 0 to 5, which onUserItemClicked depends on; reordering
     * here changes which screen each tile opens.
     */
    public void setRecv_abtract_report_options(){
        ArrayList<AbstractReportOptions> al_options = new ArrayList<>();
        AbstractReportOptions def_title = new AbstractReportOptions(getResources().getString(R.string.str_define_report_title),getResources().getString(R.string.desc_1), R.drawable.ic_live_help);
        AbstractReportOptions def_rowcol = new AbstractReportOptions(getResources().getString(R.string.str_add_field_to_count_report),getResources().getString(R.string.desc_2), R.drawable.ic_add);
        AbstractReportOptions def_rowcol_comp = new AbstractReportOptions(getResources().getString(R.string.str_add_field_to_comp_report),getResources().getString(R.string.desc_2), R.drawable.ic_add);
        AbstractReportOptions def_rowcol_progress = new AbstractReportOptions(getResources().getString(R.string.str_add_field_to_progress_report),getResources().getString(R.string.desc_2), R.drawable.ic_add);
        AbstractReportOptions gen_server_pdf = new AbstractReportOptions(getResources().getString(R.string.gen_count_report_server),getResources().getString(R.string.desc_4), R.drawable.ic_eye);
        AbstractReportOptions gen_local_pdf = new AbstractReportOptions(getResources().getString(R.string.gen_count_report_local),getResources().getString(R.string.desc_4), R.drawable.ic_eye);
        al_options.add(def_title);
        al_options.add(def_rowcol);
        al_options.add(def_rowcol_comp);
        al_options.add(def_rowcol_progress);
        al_options.add(gen_server_pdf);
        al_options.add(gen_local_pdf);
        // Two columns give three rows of two tiles for the six options.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recv_abtract_report_options.setLayoutManager(manager);
        AdapterAbstractReport adapterHomeRecv = new AdapterAbstractReport(this, al_options, this,recv_abtract_report_options);
        recv_abtract_report_options.setAdapter(adapterHomeRecv);
    }

    //Set title and description of the last option
    public void setLastOption(){
        ImageView view = (ImageView)findViewById(R.id.imgv_icon);
        TextView txtv_title = (TextView)findViewById(R.id.txtv_title);
        TextView txtv_desc = (TextView)findViewById(R.id.txtv_desc);
        txtv_desc.setText(getResources().getString(R.string.desc_4));
        txtv_title.setText(getResources().getString(R.string.gen_count_report));
    }

    //Click on item
    @Override
    public void onUserItemClicked(int pos) {
        // Creator and level are both null when no group is active, so both checks below fail and
        // positions 0 and 1 show the no-access toast.
        String grpCreatorMobno = active_grp != null ? active_grp.getGrp_created_by() : null;
        String level = active_grp != null ? databaseHelper.getLevelbyGroupCode(active_grpCode) : null;
        if(pos == 0){
            // Access is granted when the group's creator mobile equals the registered mobile, or
            // else when the level is "-1"; writing "-1".equals means a null level simply fails the
            // check.
            if(grpCreatorMobno != null && grpCreatorMobno.equals(regDetails.getMobileNo())){
                startActivity(new Intent(CountReportHome.this,DefineRowColList.class));
            }else if("-1".equals(level)){
                startActivity(new Intent(CountReportHome.this,DefineRowColList.class));
            }else{
                Toast.makeText(this, ""+getResources().getString(R.string.not_access), Toast.LENGTH_SHORT).show();
            }

        }
        // Same access rule as position 0, but it opens the row and column field screen.
        if(pos == 1){
            if(grpCreatorMobno != null && grpCreatorMobno.equals(regDetails.getMobileNo())){
                startActivity(new Intent(CountReportHome.this,DefineRowColRecycler.class));
            }else if("-1".equals(level)){
                startActivity(new Intent(CountReportHome.this,DefineRowColRecycler.class));
            }else{
                Toast.makeText(this, ""+getResources().getString(R.string.not_access), Toast.LENGTH_SHORT).show();
            }
        }
        // Positions 2 to 5 open without any access check.
        if(pos == 2){
            startActivity(new Intent(CountReportHome.this,AddComparativeField.class));
        }
        if(pos == 3){
            startActivity(new Intent(CountReportHome.this,AddProgressiveField.class));
        }
        // Positions 4 and 5 follow the order in which the server and local report options were
        // added above.
        if(pos == 4){
            startActivity(new Intent(CountReportHome.this,CountWiseReport.class));
        }
        if(pos == 5){
            startActivity(new Intent(CountReportHome.this,CountWiseReportLocal.class));
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
