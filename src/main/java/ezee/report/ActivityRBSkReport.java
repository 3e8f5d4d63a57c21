/*
 * Shows the active group's active surveys as tabs of a paged view. The group code and join mode of
 * the active group select which surveys are loaded from the local database. The surveys go to
 * SectionsPagerAdapter, and the TabLayout is bound to the ViewPager so each page gets a tab.
 */
package ezee.report;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ezee.abhinav.formsapp.databinding.ActivityRbskReportBinding;
import ezee.bean.JoinedGroups;
import ezee.bean.Survey;
import ezee.database.classdb.DatabaseHelper;
import ezee.report.ui.main.SectionsPagerAdapter;

import java.util.ArrayList;

public class ActivityRBSkReport extends AppCompatActivity {
    private ActivityRbskReportBinding binding;
    private DatabaseHelper db;
    private String join_mode, active_grpCode;
    private JoinedGroups active_grp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRbskReportBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        db=new DatabaseHelper(this);
        // When no group is active, active_grpCode and join_mode stay null and are passed to the
        // survey query unchanged.
        active_grp=db.getActiveGroupDetails();
        if (active_grp!=null) {
            active_grpCode = active_grp.getGrp_code();
            join_mode = active_grp.getJoin_mode();
        }

        ArrayList<Survey> al_details = db.getSurveysActiveByGroupCode(active_grpCode,join_mode);

        // The adapter gets the survey list and the support fragment manager, and builds the pages
        // from that list.
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this,getSupportFragmentManager(),al_details);
        ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = binding.tabs;
        // This call must come after setAdapter, because the tabs take their titles and count from
        // the pager's current adapter.
        tabs.setupWithViewPager(viewPager);
    }
}
