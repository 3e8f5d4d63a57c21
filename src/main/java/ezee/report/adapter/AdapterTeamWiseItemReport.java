/*
 * Groups team counts by item. Each row shows an item name above one nested line per team count,
 * and each nested line gives a district name, a count and a team id. The city adaptor is opened
 * once before the nested loop and closed after it, so every district lookup for a row runs under
 * that single open.
 */
package ezee.report.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.database.classdb.DBCityAdaptor;
import ezee.report.beans.TeamWiseItemCount;
import ezee.report.beans.TeamWiseReport;

import java.util.ArrayList;

public class AdapterTeamWiseItemReport extends RecyclerView.Adapter<AdapterTeamWiseItemReport.ViewHolder> {

    Activity context;
    ArrayList<TeamWiseItemCount> teamWiseReports;
    DBCityAdaptor dbCityAdaptor;

    public AdapterTeamWiseItemReport(Activity context, ArrayList<TeamWiseItemCount> teamWiseReports) {
        this.context = context;
        this.teamWiseReports = teamWiseReports;

        // Created once here and opened by each bind for its nested district lookups.
        dbCityAdaptor=new DBCityAdaptor(context);

    }

    @NonNull
    @Override
    public AdapterTeamWiseItemReport.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_team_item_wise_report, parent, false);
        return new AdapterTeamWiseItemReport.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull AdapterTeamWiseItemReport.ViewHolder holder, int position) {

        // The item name heads the row; the per-team figures go into the nested container below it.
        holder.txtv_item.setText(teamWiseReports.get(position).getItemname());

        // Clears lines left by whichever item this recycled holder showed earlier.
        holder.data.removeAllViews();
        // Opened here rather than inside the loop, so a row with many counts still opens and
        // closes the adaptor only once.
        dbCityAdaptor.open();

        for(int i=0; i< teamWiseReports.get(position).getCounts().size(); i++){

            // A fresh nested line is inflated for each count entry, without a parent, and attached
            // by addView.
            View view  = context.getLayoutInflater().inflate(R.layout.layout_item_report, null);

            // Each nested entry has the same bean type that AdapterTeamWise shows as a top-level
            // row.
            TeamWiseReport teamWiseReports1 = teamWiseReports.get(position).getCounts().get(i);


            TextView txtv_dist = view.findViewById(R.id.txtv_dist);
            TextView txtv_count = view.findViewById(R.id.txtv_count);
            TextView txtv_team = view.findViewById(R.id.txtv_team);


            txtv_dist.setText(dbCityAdaptor.getDistByDistId(teamWiseReports1.getDistrictid()));
            txtv_count.setText(teamWiseReports1.getCount());
            txtv_team.setText(teamWiseReports1.getTeamid());

            holder.data.addView(view);

        }
        // Closed only after every nested lookup for this row has run.
        dbCityAdaptor.close();
    }

    @Override
    public int getItemCount() {
        return teamWiseReports.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtv_item;
        LinearLayout data;
        public ViewHolder(@NonNull  View itemView) {
            super(itemView);
            txtv_item = itemView.findViewById(R.id.txtv_item);
            data = itemView.findViewById(R.id.data);
        }
    }

}
