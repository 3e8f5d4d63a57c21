/*
 * Binds a list of JuniorAddReportBean rows to the junior join-group report row layout. Each row
 * shows a 1-based serial number and the bean's text fields, and each holder looks up its text
 * views once when it is inflated.
 */
package ezee.abhinav.formsapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class JuniorJoinGroupAdapter extends RecyclerView.Adapter<JuniorJoinGroupAdapter.Myholder> {
    /**
     * The list is held as given and read on every bind and count, so it must not be null.
     */
    List<JuniorAddReportBean> juniorAddReportBeanList;
    Context context;

    public JuniorJoinGroupAdapter(Context context, List<JuniorAddReportBean> juniorAddReportBeanList) {
        this.context = context;
        this.juniorAddReportBeanList = juniorAddReportBeanList;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_junior_joingroup_report, parent, false);
        return new Myholder(v);
    }

    @Override
    public void onBindViewHolder(Myholder holder, int position) {

        // The serial number counts from 1, so position 0 shows "1" and position 4 shows "5".
        int sr = position;
        sr++;
        holder.txt_srno.setText("" + sr);
        holder.txt_name.setText(juniorAddReportBeanList.get(position).getName());
        // setText receives the bean's strings directly, so each getter must return text rather
        // than a number, which setText would treat as a resource id.
        holder.txt_id.setText(juniorAddReportBeanList.get(position).getId());
        holder.txt_groupcode.setText(juniorAddReportBeanList.get(position).getGorupcode());
        holder.txt_active.setText(juniorAddReportBeanList.get(position).getActive());
        holder.txt_groupname.setText(juniorAddReportBeanList.get(position).getGroupname());
        holder.txt_date.setText(juniorAddReportBeanList.get(position).getCreatedDate());
        // The view named for the mobile number shows the bean's createdby value.
        holder.txt_mobileNo.setText(juniorAddReportBeanList.get(position).getCreatedby());

    }

    @Override
    public int getItemCount() {
        return juniorAddReportBeanList.size();
    }

    /**
     * Holds one row's text view references so that binding does not have to search the layout each
     * time.
     */
    public class Myholder extends RecyclerView.ViewHolder {

        TextView txt_name,txt_id,txt_groupcode,txt_srno,txt_active,txt_groupname,txt_date;
        TextView txt_mobileNo;


        public Myholder(View itemView) {
            super(itemView);

            txt_srno = itemView.findViewById(R.id.txt_srno);
            txt_id = itemView.findViewById(R.id.txt_id);
            txt_groupcode = itemView.findViewById(R.id.txt_groupcode);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_active = itemView.findViewById(R.id.txt_active);
            txt_mobileNo = itemView.findViewById(R.id.txt_mobileNo);
            txt_groupname = itemView.findViewById(R.id.txt_groupname);
            txt_date = itemView.findViewById(R.id.txt_date);

        }
    }
}
