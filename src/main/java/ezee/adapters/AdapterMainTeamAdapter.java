/*
 * Builds one row per TeamWiseItem, showing the count, team id, district, staff mobile, role and
 * staff name. The district is looked up by id from a DBCityAdaptor. That adaptor is opened once in
 * the constructor and queried again on every bind.
 */
package ezee.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.database.classdb.DBCityAdaptor;
import ezee.report.beans.TeamWiseItem;

import java.util.ArrayList;
import java.util.List;

public class AdapterMainTeamAdapter extends RecyclerView.Adapter<AdapterMainTeamAdapter.DataHolder> {
    ArrayList<TeamWiseItem> teamWiseItems;
    DBCityAdaptor cityAdaptor;
    List<String> months;
    Context context;

    public AdapterMainTeamAdapter(ArrayList<TeamWiseItem> teamWiseItems, Context context, List<String> months) {
        this.teamWiseItems = teamWiseItems;
        this.months = months;
        this.context = context;
        // The adaptor is opened here before any bind, because onBindViewHolder calls
        // getDistByDistId on it for every row.
        cityAdaptor = new DBCityAdaptor(context);
        cityAdaptor.open();
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_team_wise_count, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {

        holder.txtv_count.setText(teamWiseItems.get(position).getCount());
        holder.txtv_team.setText(teamWiseItems.get(position).getTeamid());
        // This is a database lookup on every bind, including each time a recycled holder scrolls
        // back into view.
        holder.txtv_district.setText(cityAdaptor.getDistByDistId(teamWiseItems.get(position).getDistrictid()));
        holder.txtv_staff_mobile.setText(teamWiseItems.get(position).getTeam_mobile());
        holder.txtv_role.setText(teamWiseItems.get(position).getTeam_role());
        holder.txtv_staff_name.setText(teamWiseItems.get(position).getStaffName());
    }

    @Override
    public int getItemCount() {
        return teamWiseItems.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_district, txtv_team, txtv_count, txtv_staff_mobile, txtv_staff_name,txtv_role;

        public DataHolder(View itemView) {
            super(itemView);
            txtv_district = itemView.findViewById(R.id.txtv_district);
            txtv_team = itemView.findViewById(R.id.txtv_team);
            txtv_count = itemView.findViewById(R.id.txtv_count);
            txtv_staff_mobile = itemView.findViewById(R.id.txtv_staff_mobile);
            txtv_staff_name = itemView.findViewById(R.id.txtv_staff_name);
            txtv_role = itemView.findViewById(R.id.txtv_role);
        }
    }
}
