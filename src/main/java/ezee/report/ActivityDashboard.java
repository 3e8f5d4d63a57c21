/*
 * Shows a two-column grid of eight report tiles and opens a different report screen for whichever
 * tile is tapped. getListData builds the tile labels and AdapterDashboard renders them. The
 * adapter calls back onRecyclerItemClicked with the tapped position, and the switch there maps
 * that position to the activity to start.
 */
package ezee.report;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import ezee.abhinav.formsapp.ActivityAbstractReport;
import ezee.abhinav.formsapp.databinding.ActivityDashboardBinding;
import ezee.bean.IdValue;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.graph.activities.ActivityGraphList;
import ezee.helpline.BaseActivity;
import ezee.report.adapter.AdapterDashboard;

import java.util.ArrayList;

public class ActivityDashboard extends BaseActivity implements OnRecyclerItemClicked {
    public ActivityDashboard(String tyep, String title) {
        super(tyep, title);
    }
/**
 * The no-argument constructor fixes the type code and title passed to BaseActivity, since Android
 * creates activities through a public no-argument constructor.
 */
public ActivityDashboard() {
        super("120", "RBSK Dashboard");
    }

    private ActivityDashboardBinding binding;
    private ArrayList<IdValue> idValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        idValues = getListData();

        // With two columns, the eight tiles appear as four rows.
        binding.reportlist.setLayoutManager(new GridLayoutManager(this, 2));
        // This activity is passed as the click listener, so taps come back to
        // onRecyclerItemClicked along with the tile's position.
        binding.reportlist.setAdapter(new AdapterDashboard(idValues, this,this));

    }

    /**
     * Only the display text is set on each entry and the ids are left unset, because clicks are
     * routed by position and not by id. The order here must match the switch cases below, index 0
     * to 7.
     */
    private ArrayList<IdValue> getListData() {
        ArrayList<IdValue> idValues = new ArrayList<>();

        IdValue idValue = new IdValue();
        idValue.setValue("Matrix Report");
        idValues.add(idValue);
        idValue = new IdValue();
        idValue.setValue("Matrix Report New ");
        idValues.add(idValue);
        idValue = new IdValue();
        idValue.setValue("Team Wise");
        idValues.add(idValue);
        idValue = new IdValue();
        idValue.setValue("Item Team Wise");
        idValues.add(idValue);
        idValue = new IdValue();
        idValue.setValue("Abstract Report");
        idValues.add(idValue);
        idValue = new IdValue();
        idValue.setValue("Bar Graph");
        idValues.add(idValue);
        idValue = new IdValue();
        idValue.setValue("RBSK Day to day Report");
        idValues.add(idValue);
        idValue = new IdValue();
        idValue.setValue("Define Fields for Report");
        idValues.add(idValue);
        return idValues;
    }

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {
        // Position is the only key, so inserting or reordering a label in getListData sends every
        // later tile to a different screen. A position with no case does nothing.
        switch (position) {

            case 0:
                startActivity(new Intent(this, ActivityReportList.class));
                break;
            case 1:
                startActivity(new Intent(this, ActivityMultipleFormReportList.class));
                break;
            case 2:
                startActivity(new Intent(this, ActivityTeamWiseReportCount.class));
                break;
            case 3:
                startActivity(new Intent(this, ActivityTeamWIseItemCount.class));
                break;
            case 4:
                startActivity(new Intent(this, ActivityAbstractReport.class));
                break;
            case 5:
                startActivity(new Intent(this, ActivityGraphList.class));
                break;
            case 6:
                startActivity(new Intent(this, ActivityRBSkReport.class));
                break;
            case 7:
                startActivity(new Intent(this, ActivityReportFieldList.class));
                break;
        }
    }
}
