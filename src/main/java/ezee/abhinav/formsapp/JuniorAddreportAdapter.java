/*
 * Renders each JuniorAddReportBean as one row of layout_junioraddreport: a 1-based serial number
 * followed by name, id, group code, subgroup, active flag, mobile number and designation. The list
 * is read straight from the reference given to the constructor, so the row count follows that
 * list's current size.
 */
package ezee.abhinav.formsapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class JuniorAddreportAdapter extends RecyclerView.Adapter<JuniorAddreportAdapter.Myholder>{
    /*Context*/
    Context context;

    /*Report rows*/
    List<JuniorAddReportBean> juniorAddReportBeanList;

    public JuniorAddreportAdapter(Context context, List<JuniorAddReportBean> juniorAddReportBeanList) {
        this.context = context;
        this.juniorAddReportBeanList = juniorAddReportBeanList;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_junioraddreport, viewGroup, false);
        return new Myholder(itemView);
    }

    @Override
    public void onBindViewHolder(Myholder holder, int position) {
        // position starts at 0, so the first row shows 1. The serial follows list order, not any
        // server id.
        int sr = position + 1;
        // Concatenating with "" turns the int into text, since setText with a bare int is taken as
        // a string resource id.
        holder.txt_srno.setText("" + sr);
        holder.txt_name.setText(juniorAddReportBeanList.get(position).getName());
        holder.txt_id.setText(juniorAddReportBeanList.get(position).getId());
        holder.txt_groupcode.setText(juniorAddReportBeanList.get(position).getGorupcode());
        holder.txt_subgroup.setText(juniorAddReportBeanList.get(position).getSubGroupCode());
        // The Active value is shown as the raw string from the server, without translation.
        holder.txt_active.setText(juniorAddReportBeanList.get(position).getActive());
        holder.txt_mobileNo.setText(juniorAddReportBeanList.get(position).getMobileNo());
        holder.txt_designation.setText(juniorAddReportBeanList.get(position).getDesignation());
    }

    @Override
    public int getItemCount() {
        return juniorAddReportBeanList.size();
    }

    /*Class of MyViewHolder which extends RecyclerView ViewHolder*/
    public class Myholder extends RecyclerView.ViewHolder {
        /**
         * All eight ids must exist in layout_junioraddreport. findViewById returns null for a
         * missing id, and the matching setText in onBindViewHolder would then throw.
         */
        TextView txt_srno, txt_id, txt_groupcode, txt_name, txt_subgroup, txt_active, txt_mobileNo, txt_designation;


        public Myholder(View itemView) {

            super(itemView);

            txt_srno = (TextView) itemView.findViewById(R.id.txt_srno);
            txt_id = (TextView) itemView.findViewById(R.id.txt_id);
            txt_groupcode = (TextView) itemView.findViewById(R.id.txt_groupcode);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_subgroup = (TextView) itemView.findViewById(R.id.txt_subgroup);
            txt_active = (TextView) itemView.findViewById(R.id.txt_active);
            txt_mobileNo = (TextView) itemView.findViewById(R.id.txt_mobileNo);
            txt_designation = (TextView) itemView.findViewById(R.id.txt_designation);

        }
    }
}
