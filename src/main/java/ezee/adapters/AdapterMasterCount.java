/*
 * Shows dashboard count tiles, one for each MasterCountBean. Each tile shows the master type as
 * its title, the count, and the item name as its heading. recv_id is stored from the constructor.
 * getItemViewType and getItemId return the RecyclerView defaults, so all tiles share one view
 * type.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.MasterCountBean;

import java.util.ArrayList;

public class AdapterMasterCount extends RecyclerView.Adapter<AdapterMasterCount.DataHolder> {

    private Activity context;
    private ArrayList<MasterCountBean> al_dashboardFields;
    /**
     * Stored from the constructor.
     */
    int recv_id;

    public AdapterMasterCount(ArrayList<MasterCountBean> al_dashboardFields, Activity context,int recv_id) {
        this.al_dashboardFields = al_dashboardFields;
        this.context = context;
        this.recv_id = recv_id;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.dynamic_dashboard_count, viewGroup, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder dataHolder, final int position)
    {
        dataHolder.dynamicCountTitle.setText(al_dashboardFields.get(position).getMASTER_TYPE());
        // The count goes through the getter straight into setText.
        dataHolder.dynamicCount.setText(al_dashboardFields.get(position).getCOUNT());
        dataHolder.textHeading.setText(al_dashboardFields.get(position).getITEM_NAME());
    }

    @Override
    public int getItemCount() {
        return al_dashboardFields.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView dynamicCountTitle, dynamicCount,textHeading;

        public DataHolder(View itemView) {
            super(itemView);
            dynamicCountTitle = (TextView) itemView.findViewById(R.id.dynamicCountTitle);
            dynamicCount = (TextView) itemView.findViewById(R.id.dynamicCount);
            textHeading = (TextView) itemView.findViewById(R.id.textHeading);
        }
    }
}
