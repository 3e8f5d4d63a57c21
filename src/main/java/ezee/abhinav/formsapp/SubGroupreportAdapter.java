/*
 * Binds SubgroupreportBean rows to layout_subgroupreport items: onCreateViewHolder inflates a row
 * and Myholder caches its seven TextViews, then onBindViewHolder fills them from the bean at the
 * given position, with getItemCount taken from the list size.
 */
package ezee.abhinav.formsapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SubGroupreportAdapter extends RecyclerView.Adapter<SubGroupreportAdapter.Myholder> {
    /**
     * Held by reference; SubGroupReport passes its own list, so later changes to that list show
     * once the adapter is notified or replaced.
     */
    List<SubgroupreportBean> subgroupreportBeanList;
    Context context;

    public SubGroupreportAdapter(Context context, List<SubgroupreportBean> subgroupreportBeanList) {
        this.context=context;
        this.subgroupreportBeanList=subgroupreportBeanList;
    }

    @NonNull
    @Override
    public SubGroupreportAdapter.Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_subgroupreport, parent, false);
        return new SubGroupreportAdapter.Myholder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SubGroupreportAdapter.Myholder holder, int position) {
        // Serial numbers are one-based, so position 0 shows "1".
        int sr=position+1;
        holder.txt_srno.setText(""+sr);
        // First and last name joined by a single space.
        holder.txt_name.setText(subgroupreportBeanList.get(position).getfName()
                +" "+subgroupreportBeanList.get(position).getlName());
        holder.txt_id.setText(subgroupreportBeanList.get(position).getId());
        holder.txt_groupcode.setText(subgroupreportBeanList.get(position).getGroupCode());
        holder.txt_subgroup.setText(subgroupreportBeanList.get(position).getSubGroupCode());
        holder.txt_active.setText(subgroupreportBeanList.get(position).getActive());
        holder.txt_mobileNo.setText(subgroupreportBeanList.get(position).getMobileNo());
    }

    @Override
    public int getItemCount() {
        return subgroupreportBeanList.size();
    }

    /**
     * Inner holder that looks up each TextView once per inflated row, so binding avoids repeated
     * findViewById calls.
     */
    public class Myholder extends RecyclerView.ViewHolder {
        TextView txt_srno,txt_id,txt_groupcode,txt_name,txt_subgroup,txt_active,txt_mobileNo;
        public Myholder(@NonNull View itemView) {
            super(itemView);
            txt_srno=(TextView)itemView.findViewById(R.id.txt_srno);
            txt_id=(TextView)itemView.findViewById(R.id.txt_id);
            txt_groupcode=(TextView)itemView.findViewById(R.id.txt_groupcode);
            txt_name=(TextView)itemView.findViewById(R.id.txt_name);
           txt_subgroup=(TextView)itemView.findViewById(R.id.txt_subgroup);
           txt_active=(TextView)itemView.findViewById(R.id.txt_active);
           txt_mobileNo=(TextView)itemView.findViewById(R.id.txt_mobileNo);
        }
    }
}
