/*
 * Menu screen of four report cards; tapping a card starts the matching report or graph activity.
 * onCreate inflates the view binding and registers this activity as the click listener for every
 * card, and onClick picks the target by view id.
 */
package ezee.graph.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.databinding.ActivityGraphListBinding;
import ezee.helpline.BaseActivity;
import ezee.report.ActivitySchoolWiseReport;

public class ActivityGraphList extends BaseActivity implements View.OnClickListener {
    private ActivityGraphListBinding binding;

    public ActivityGraphList(String tyep, String title) {
        super(tyep, title);
    }

    /**
     * No-argument constructor used when Android launches the screen; it passes an empty type and
     * the title "Report List".
     */
    public ActivityGraphList() {
        super("", "Report List");

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGraphListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        binding.cardvChildTracking.setOnClickListener(this);
        binding.cardvItemWisegraph.setOnClickListener(this);
        binding.cardvTeamWiseReport.setOnClickListener(this);
        binding.cardvSchoolWiseReport.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids are compared in turn; a click from any other view starts nothing.
        if(view.getId()==R.id.cardv_child_tracking){
            startActivity(new Intent(ActivityGraphList.this,ActivityGraph.class));
        }
        else if(view.getId()==R.id.cardv_item_wisegraph){
            startActivity(new Intent(ActivityGraphList.this,ActivityFieldWiseGraph.class));
        }
        else if(view.getId()==R.id.cardv_team_wise_report){
            startActivity(new Intent(ActivityGraphList.this,ActivityTeamWiseResult.class));
        }
        else if(view.getId()==R.id.cardv_school_wise_report){
            startActivity(new Intent(ActivityGraphList.this, ActivitySchoolWiseReport.class));
        }
    }
}
