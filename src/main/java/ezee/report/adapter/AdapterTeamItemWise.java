/*
 * Lists team-wise item entries. Each row shows a district name looked up from the row's district
 * id, then the team id, then one inflated line for each string in the row's item list. Rows are
 * recycled, so the item container is emptied before its lines are rebuilt.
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
import ezee.report.beans.TeamWiseItem;

import java.util.ArrayList;

public class AdapterTeamItemWise extends RecyclerView.Adapter<AdapterTeamItemWise.ViewHolder> {

    Activity context;
    ArrayList<TeamWiseItem> teamWiseReports;
    DBCityAdaptor dbCityAdaptor;

    public AdapterTeamItemWise(Activity context, ArrayList<TeamWiseItem> teamWiseReports) {
        this.context = context;
        this.teamWiseReports = teamWiseReports;
        // Created once here; each bind opens it for its district lookup and closes it again.
        dbCityAdaptor=new DBCityAdaptor(context);

    }

    @NonNull
    @Override
    public AdapterTeamItemWise.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_team_wise_report1, parent, false);
        return new AdapterTeamItemWise.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull AdapterTeamItemWise.ViewHolder holder, int position) {
        dbCityAdaptor.open();
        // The district id is held as text and parsed to an int for this lookup; a non-numeric
        // value throws NumberFormatException.
        holder.txtv_district.setText(dbCityAdaptor.getDistName(Integer.parseInt(teamWiseReports.get(position).getDistrictid())));
        dbCityAdaptor.close();
        holder.txtv_team.setText(teamWiseReports.get(position).getTeamid());

        // Without this clear, a recycled holder would keep the lines of the row it showed before,
        // and the item lines would pile up.
        holder.linear_items.removeAllViews();

        for(int i=0; i< teamWiseReports.get(position).getItems().size(); i++){
            // Inflated without a parent; the line joins the row only through the addView call
            // below.
            View view = context.getLayoutInflater().inflate(R.layout.layout_items, null);

            TextView txtv_item = view.findViewById(R.id.txtv_item);
            txtv_item.setText(teamWiseReports.get(position).getItems().get(i));
            holder.linear_items.addView(view);

        }


    }

    @Override
    public int getItemCount() {
        return teamWiseReports.size();
    }

    /**
     * Caches the row's two labels and the container that receives one child view per item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtv_district, txtv_team;
        LinearLayout linear_items;
        public ViewHolder(@NonNull  View itemView) {
            super(itemView);

            txtv_district = itemView.findViewById(R.id.txtv_district);

            txtv_team = itemView.findViewById(R.id.txtv_team);
            linear_items = itemView.findViewById(R.id.linear_items);

        }
    }

}
