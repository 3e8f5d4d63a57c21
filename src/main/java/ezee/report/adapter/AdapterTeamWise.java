/*
 * Shows one row per team-wise count, giving the count, the team id and a district name. The
 * district name is resolved through the shared city adaptor. The adaptor is opened just before the
 * lookup and closed right after it.
 */
package ezee.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.database.classdb.DBCityAdaptor;
import ezee.report.beans.TeamWiseReport;

import java.util.ArrayList;

public class AdapterTeamWise extends RecyclerView.Adapter<AdapterTeamWise.ViewHolder> {

    Context context;
    ArrayList<TeamWiseReport> teamWiseReports;
    DBCityAdaptor dbCityAdaptor;

    public AdapterTeamWise(Context context, ArrayList<TeamWiseReport> teamWiseReports) {
        this.context = context;
        this.teamWiseReports = teamWiseReports;

        // Shared by all binds; each bind opens it for its district lookup on the main thread
        // while scrolling and closes it again.
        dbCityAdaptor=new DBCityAdaptor(context);

    }

    @NonNull
    @Override
    public AdapterTeamWise.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_team_wise_report, parent, false);
        return new AdapterTeamWise.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull AdapterTeamWise.ViewHolder holder, int position) {

        // Count and team id come straight from the bean with no lookup.
        holder.txt_count.setText(teamWiseReports.get(position).getCount());
        holder.txt_team.setText(teamWiseReports.get(position).getTeamid());
        dbCityAdaptor.open();
        // Unlike the item-wise list, this lookup passes the district id as stored, with no int
        // parsing.
        holder.txt_district.setText(dbCityAdaptor.getDistByDistId(teamWiseReports.get(position).getDistrictid()));
        dbCityAdaptor.close();

    }

    @Override
    public int getItemCount() {
        return teamWiseReports.size();
    }

    /**
     * Holds the three labels found once per inflated row and reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_count, txt_team, txt_district;

        public ViewHolder(@NonNull  View itemView) {
            super(itemView);

            txt_count = itemView.findViewById(R.id.txt_count);
            txt_team = itemView.findViewById(R.id.txt_team);
            txt_district = itemView.findViewById(R.id.txt_district);
        }
    }

}
