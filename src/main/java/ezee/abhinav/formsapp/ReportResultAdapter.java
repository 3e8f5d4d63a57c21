/*
 * Binds JuniorAddReportBean entries to rows of layout_report_result, one row per list entry. Each
 * row shows a one-based serial number and the entry's ids, names, creator and date. Myholder finds
 * the row's text views once per inflated view, so binding only sets text.
 */
package ezee.abhinav.formsapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ReportResultAdapter extends RecyclerView.Adapter<ReportResultAdapter.Myholder>{

    Context context;
    List<JuniorAddReportBean> juniorAddReportBeanList;


    public ReportResultAdapter( Context context, List<JuniorAddReportBean> juniorAddReportBeanList) {
        this.context = context;
        this.juniorAddReportBeanList = juniorAddReportBeanList;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view =  LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_report_result, viewGroup, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(Myholder holder, int position) {

        // The serial number is the position plus one, so the first row shows "1".
        int sr = position +1;
        holder.txtv_id.setText(""+sr);
        holder.txt_masterid.setText(juniorAddReportBeanList.get(position).getMasterID());
        holder.txt_related_id.setText(juniorAddReportBeanList.get(position).getRelated_id());
        holder.txt_filledfor.setText(juniorAddReportBeanList.get(position).getFilled_for());
        holder.txt_reportid.setText(juniorAddReportBeanList.get(position).getReportID());
        holder.txt_related_name.setText(juniorAddReportBeanList.get(position).getRelated_name());
        // The txt_mobileno view shows the createdby value.
        holder.txt_mobileno.setText(juniorAddReportBeanList.get(position).getCreatedby());
        holder.txt_date.setText(juniorAddReportBeanList.get(position).getCreareddate());


    }

    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor, whose reference the adapter keeps
        // rather than copying it.
        return juniorAddReportBeanList.size();
    }

    public class Myholder extends RecyclerView.ViewHolder{

        TextView txt_masterid,txt_related_id,txt_filledfor,txt_reportid,txt_related_name,txt_mobileno,txt_date,txtv_id;
        public Myholder(View itemView) {
            super(itemView);

            txtv_id = (TextView) itemView.findViewById(R.id.txtv_id);
            txt_masterid= (TextView) itemView.findViewById(R.id.txt_masterid);
            txt_related_id= (TextView) itemView.findViewById(R.id.txt_related_id);
            txt_filledfor= (TextView) itemView.findViewById(R.id.txt_filledfor);
            txt_reportid= (TextView) itemView.findViewById(R.id.txt_reportid);
            txt_related_name= (TextView) itemView.findViewById(R.id.txt_related_name);
            txt_mobileno= (TextView) itemView.findViewById(R.id.txt_mobileno);
            txt_date= (TextView) itemView.findViewById(R.id.txt_date);


        }
    }
}
