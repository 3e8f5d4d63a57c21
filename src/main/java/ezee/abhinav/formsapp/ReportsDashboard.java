/*
 * Hub screen for reports: each card opens a separate report screen through the shared onClick.
 * onCreate sets the layout, action bar and ads, then calls initUi, which loads the registration
 * details and active group once and wires every card to this activity. Some cards need an active
 * group; some also need the registered mobile number to equal the group creator's. Tracking and
 * attendance cards are gated only by being hidden in initUi. The GROUPCODE extra is read last and
 * is forwarded only to the count dashboard.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.graph.activities.ActivityGraphList;
import ezee.helpline.BaseActivity;
import ezee.report.ActivityDashboard;
import ezee.report.ActivityMultipleFormReportList;
import ezee.report.ActivityTeamWIseItemCount;
import ezee.report.ActivityTeamWiseReportCount;

public class ReportsDashboard extends BaseActivity implements View.OnClickListener {
    DatabaseHelper db;
    /**
     * Each card's id picks its branch in onClick; cardv_rbsk_report is wired but its branch does
     * nothing.
     */
    CardView cardv_formFillCount, cardv_subitem, cardv_subitem2, cardv_subitem3, cardv_subitem4,cardv_abstractReport,
            cardv_dynamic_report_old, cardv_countReport, cardv_summary, cardv_junior_report,
            cardv_viewPublicForm, cardv_trackingReport, cardv_trackeReport, cardv_individual, cardv_dashboard,card_graphReport,cardv_geo,
             cardv_attendanceReport, cardv_join_staff,cardv_subitem5,cardv_rbsk_report,cardv_dynamic_report_new,cardv_analytics;
    /**
     * regDetails and active_grp are set only in initUi, which this class calls only from onCreate,
     * so onClick sees the values loaded at creation.
     */
    RegDetails regDetails;
    JoinedGroups active_grp;
    /**
     * Null when the launching intent has no GROUPCODE extra; it is only passed on to
     * DashBoardcountnew.
     */
    String active_grpCode;


    /**
     * Forwards a type and title to BaseActivity.
     */
    public ReportsDashboard(String type, String title){
        super(type, title);
    }

    /**
     * Android instantiates activities through a public no-argument constructor, so this one
     * supplies an empty type and a fixed title.
     */
    public ReportsDashboard(){
        super("","Report Dashboard");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports_dashboard);
        addActionBar();
        initAds();
        initUi();
        // Read after initUi; that is fine because only the dashboard click uses it.
        active_grpCode = getIntent().getStringExtra("GROUPCODE");
        System.out.println("groupcode  >>"+active_grpCode);
    }
    /**
     * Paid users get the ad view hidden; everyone else gets an ad request loaded into it.
     */
    private void initAds() {
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        boolean paidUser=Utilities.isPaid(this, false, false);
        if(paidUser){
            adView.setVisibility(View.GONE);
        }else {
            adView.loadAd(adRequest);
        }

    }

    /**
     * Exceptions, including a null action bar, are swallowed, leaving the title and up arrow
     * unset.
     */
    public void addActionBar()
    {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.reports));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){}
    }

    /**
     * Must run before any click, because onClick reads active_grp and regDetails and relies on the
     * listeners set here.
     */
    public void initUi()
    {
        db=new DatabaseHelper(this);
        regDetails=db.getAppRegDetails();
        active_grp=db.getActiveGroupDetails();
        cardv_analytics=findViewById(R.id.cardv_analytics);
        cardv_analytics.setOnClickListener(this);

        cardv_individual=findViewById(R.id.cardv_individual);
        cardv_individual.setOnClickListener(this);


        cardv_rbsk_report=findViewById(R.id.cardv_rbsk_report);
        cardv_rbsk_report.setOnClickListener(this);


        cardv_junior_report=findViewById(R.id.cardv_junior_report);
        cardv_junior_report.setOnClickListener(this);




        cardv_dashboard=findViewById(R.id.cardv_dashboard);
        cardv_dashboard.setOnClickListener(this);

        cardv_join_staff=findViewById(R.id.cardv_join_staff);
        cardv_join_staff.setOnClickListener(this);



        cardv_countReport=findViewById(R.id.cardv_countReport);
        cardv_countReport.setOnClickListener(this);

        cardv_dynamic_report_old=findViewById(R.id.cardv_dynamic_report_old);
        cardv_dynamic_report_old.setOnClickListener(this);

        cardv_abstractReport = findViewById(R.id.card_abstractReport);
        cardv_abstractReport.setOnClickListener(this);

        cardv_dynamic_report_new=findViewById(R.id.cardv_dynamic_report_new);
        cardv_dynamic_report_new.setOnClickListener(this);

        cardv_subitem5=findViewById(R.id.cardv_subitem5);
        cardv_subitem5.setOnClickListener(this);

        cardv_formFillCount=findViewById(R.id.cardv_formFillCount);
        cardv_formFillCount.setOnClickListener(this);

        cardv_summary=findViewById(R.id.cardv_summary);
        cardv_summary.setOnClickListener(this);

        cardv_viewPublicForm=findViewById(R.id.cardv_viewPublicForm);
        cardv_viewPublicForm.setOnClickListener(this);
        cardv_attendanceReport=findViewById(R.id.cardv_attendanceReport);
        cardv_attendanceReport.setOnClickListener(this);

        card_graphReport=findViewById(R.id.card_graphReport);
        cardv_geo=findViewById(R.id.cardv_geo);
        card_graphReport.setOnClickListener(this);
        cardv_geo.setOnClickListener(this);


        cardv_trackingReport=findViewById(R.id.cardv_trackingReport);
        cardv_trackingReport.setOnClickListener(this);

        cardv_trackeReport=findViewById(R.id.cardv_trackeReport);
        cardv_trackeReport.setOnClickListener(this);




        cardv_subitem = (CardView) findViewById(R.id.cardv_subitem);
        cardv_subitem2 = (CardView) findViewById(R.id.cardv_subitem2);
        cardv_subitem3 = (CardView) findViewById(R.id.cardv_subitem3);
        cardv_subitem4 = (CardView) findViewById(R.id.cardv_subitem4);
        cardv_subitem.setOnClickListener(this);
        cardv_subitem2.setOnClickListener(this);
        cardv_subitem3.setOnClickListener(this);
        cardv_subitem4.setOnClickListener(this);


        // Tracking and attendance reports are only shown to the group creator
        if (active_grp==null) {
            cardv_trackingReport.setVisibility(View.GONE);
            cardv_attendanceReport.setVisibility(View.GONE);
        } else {
            // Whenever a group is active, this assumes both the creator field and regDetails are
            // non-null, since equals is called on one and the other is dereferenced.
            if (active_grp.getGrp_created_by().equals(regDetails.getMobileNo())) {
                cardv_trackingReport.setVisibility(View.VISIBLE);
                cardv_attendanceReport.setVisibility(View.VISIBLE);
            } else {
                cardv_trackingReport.setVisibility(View.GONE);
                cardv_attendanceReport.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The home arrow behaves like Back; the event still goes to the superclass.
     */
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

    /**
     * Independent if checks rather than else-if; because each card has a distinct id, exactly one
     * branch at most matches a click.
     */
    @Override
    public void onClick(View view) {

        if(view.getId()==R.id.card_graphReport) {
            startActivity(new Intent(this, ActivityGraphList.class));

        }
        if (view.getId()==R.id.cardv_subitem){
            startActivity(new Intent(this, ActivitySDTFilter.class));
        }
        if (view.getId()==R.id.cardv_subitem2){
            startActivity(new Intent(this, ActivityDashboard.class));
        }
        if (view.getId()==R.id.cardv_subitem4){
            startActivity(new Intent(this, ActivityTeamWiseReportCount.class));
        }
        if (view.getId()==R.id.cardv_subitem3){
            startActivity(new Intent(this, ActivityMultipleFormReportList.class));
        }
        if (view.getId()==R.id.cardv_subitem5){
            startActivity(new Intent(this, ActivityTeamWIseItemCount.class));
        }
        if (view.getId()==R.id.cardv_analytics){
            startActivity(new Intent(this, AnalyticsAndReports.class));
        }
        if (view.getId()==R.id.cardv_individual){
            startActivity(new Intent(this, IndividualReportActivity.class));
        }
        if (view.getId()==R.id.cardv_junior_report){
            startActivity(new Intent(this, ActivityJuniorReportAll.class));

        }
        // Clicking the RBSK card currently opens nothing.
        if (view.getId()==R.id.cardv_rbsk_report){
        }
        // The only branch that forwards the group code, under the same GROUPCODE key it was
        // received with.
        if (view.getId()==R.id.cardv_dashboard){
            Intent reports=new Intent(ReportsDashboard.this, DashBoardcountnew.class);
            reports.putExtra("GROUPCODE", active_grpCode);
            startActivity(reports);
        }
        if (view.getId()==R.id.cardv_join_staff){
            startActivity(new Intent(this, JoinStaffTreeReportActivity.class));
        }
        // Needs only an active group; otherwise the no_group_is_active toast is shown.
        if (view.getId()==R.id.cardv_countReport) {
            if (active_grp != null ) {

                startActivity(new Intent(this, CountReportHome.class));
            } else {
                Toast.makeText(this, "" + getResources().getString(R.string.no_group_is_active), Toast.LENGTH_SHORT).show();
            }
        }
        // Two gates: with no active group it shows no_group_is_active; with a group whose creator
        // number differs from the registered number it shows not_access.
        if (view.getId()==R.id.cardv_dynamic_report_old) {
            if (active_grp != null) {
                String grpCreatorMobno = active_grp.getGrp_created_by();
                if (grpCreatorMobno.equals(regDetails.getMobileNo())) {

                    startActivity(new Intent(ReportsDashboard.this,DynamicReportHome.class));
                } else {
                    Toast.makeText(this, "" + getResources().getString(R.string.not_access), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "" + getResources().getString(R.string.no_group_is_active), Toast.LENGTH_SHORT).show();
            }
        }
        // Unlike the old dynamic report, this one needs only an active group, not creator rights.
        if (view.getId()==R.id.cardv_dynamic_report_new) {
            if (active_grp != null) {
                startActivity(new Intent(ReportsDashboard.this, ActivityDynamicReportGeneration.class));
            } else {
                Toast.makeText(this, "" + getResources().getString(R.string.no_group_is_active), Toast.LENGTH_SHORT).show();
            }
        }
        // Same two gates as the old dynamic report: an active group first, then a creator match.
        if(view.getId()==R.id.card_abstractReport) {
            if (active_grp!=null) {
                String grpCreatorMobno = active_grp.getGrp_created_by();
                if (grpCreatorMobno.equals(regDetails.getMobileNo())) {
                    startActivity(new Intent(this, ActivityAbstractReport.class));
                } else {
                    Toast.makeText(this, "" + getResources().getString(R.string.not_access), Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(this, "" + getResources().getString(R.string.no_group_is_active), Toast.LENGTH_SHORT).show();
            }
        }
        if (view.getId()==R.id.cardv_formFillCount){
            startActivity(new Intent(ReportsDashboard.this,FormFilledCountDetails.class));
        }
        if (view.getId()==R.id.cardv_summary){
            if (active_grp!=null){
            startActivity(new Intent(ReportsDashboard.this,SummaryReportActivity.class));
            }else {
                Toast.makeText(this, "" + getResources().getString(R.string.no_group_is_active), Toast.LENGTH_SHORT).show();
            }
        }
        if (view.getId() == R.id.cardv_viewPublicForm) {
            Intent public_forms = new Intent(this, GlobalPublicFormList.class);
            startActivity(public_forms);
        }
        // There is no check here; for non-creators and when no group is active, initUi hides this
        // card, so it cannot be clicked.
        if(view.getId()==R.id.cardv_attendanceReport){
            Intent i=new Intent(this, AttendanceReportsOptions.class);
            startActivity(i);
        }
        // Gated the same way, by visibility set in initUi rather than by a check here.
        if(view.getId()==R.id.cardv_trackingReport){
            Intent i=new Intent(this, ActivityDownloadTrackingHistory.class);
            startActivity(i);
        }
        // Opens the junior trace screen with no group or creator check.
        if(view.getId()==R.id.cardv_trackeReport){
            Intent i=new Intent(this, JuniorTraceActivity.class);
            startActivity(i);
        }
        if(view.getId()==R.id.cardv_geo){
            Intent i=new Intent(this, ActivityMapReport.class);
            startActivity(i);
        }
    }

}
