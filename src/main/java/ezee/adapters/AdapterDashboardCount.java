/*
 * Shows dashboard counters as tiles, each with an item name and its count text taken from a
 * DashboardFields list. Every time a tile is bound it gets a background colour picked at random
 * from the rainbow colour array resource. There are no click handlers; the adapter only displays
 * the caller's list, which it keeps by reference.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.DashboardFields;

import java.util.ArrayList;
import java.util.Random;

public class AdapterDashboardCount extends RecyclerView.Adapter<AdapterDashboardCount.DataHolder> {
    private Activity context;
    private ArrayList<DashboardFields> al_dashboardFields;
    int data_couut, recv_id;

    public AdapterDashboardCount(Activity context, ArrayList<DashboardFields> al_dashboardFields, int recv_id) {
        this.context = context;
        this.al_dashboardFields = al_dashboardFields;
        this.recv_id = recv_id;
    }

    /**
     * Defers to RecyclerView's default, so every tile shares one view type and any recycled holder
     * can show any row.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Defers to RecyclerView's default, so items have no stable ids.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dynamic_dashboard_view, parent, false);
        DataHolder holder = new DataHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterDashboardCount.DataHolder holder, final int position) {
        holder.dynamicCountTitle.setText(al_dashboardFields.get(position).getItem_name());
        // The count goes in as returned by the bean, with no formatting applied here.
        holder.dynamicCount.setText(al_dashboardFields.get(position).getCount());

        // random background colour from the rainbow palette
        Random r = new Random();
        // The index is uniform from 0 to the array length minus one. With seven colours, for
        // example, it falls in 0..6. A new pick happens on each bind, so a tile can change colour
        // when it scrolls away and back.
        int bgcolor = r.nextInt(context.getResources().getIntArray(R.array.rainbow).length);
        holder.layout_item.setBackgroundColor(context.getResources().getIntArray(R.array.rainbow)[bgcolor]);
    }

    @Override
    public int getItemCount() {
        return al_dashboardFields.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView dynamicCountTitle, dynamicCount, FieldTitle;
        LinearLayout layout_item;

        public DataHolder(View itemView) {
            super(itemView);
            dynamicCountTitle = (TextView) itemView.findViewById(R.id.dynamicCountTitle);
            dynamicCount = (TextView) itemView.findViewById(R.id.dynamicCount);
            layout_item = (LinearLayout) itemView.findViewById(R.id.layout_item);
        }
    }

}
