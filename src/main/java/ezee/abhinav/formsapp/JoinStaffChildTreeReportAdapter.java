/*
 * Binds each IndividalreportBean of the child report to a row of layout_joinstafftree_report,
 * showing user name, createdby value and group code. It uses the same row layout as
 * JoinStaffTreeReportAdapter but hides the arrow, so child rows open nothing further.
 */
package ezee.abhinav.formsapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class JoinStaffChildTreeReportAdapter extends RecyclerView.Adapter<JoinStaffChildTreeReportAdapter.Myholder>{
    /* Context*/
    Context context;

    /*Report rows*/
    List<IndividalreportBean> individalreportBeanList;

    /*Constructor*/
    public JoinStaffChildTreeReportAdapter(Context context, List<IndividalreportBean> individalreportBeanList) {
        this.context = context;
        // The list is held by reference. The activity builds a new adapter whenever the list
        // grows, so no notify calls are made here.
        this.individalreportBeanList = individalreportBeanList;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_joinstafftree_report, viewGroup, false);
        return new Myholder(itemView);
    }

    @Override
    public void onBindViewHolder(Myholder holder, int position) {

        holder.txt_name.setText(individalreportBeanList.get(position).getUserName());
        // The mobile-number view shows the row's createdby value, while the parent adapter puts
        // ReferenceNo in the same view.
        holder.txt_mobno.setText(individalreportBeanList.get(position).getCreatedBy());
        holder.txt_groupode.setText(individalreportBeanList.get(position).getGroupCode());
    }

    @Override
    public int getItemCount() {
        return individalreportBeanList.size();
    }

    /*Class of MyViewHolder which extends RecyclerView ViewHolder*/
    public class Myholder extends RecyclerView.ViewHolder {
        TextView txt_name, txt_mobno, txt_groupode;
        ImageView img_next;


        public Myholder(View itemView) {

            super(itemView);

            // All four ids must exist in the row layout. findViewById returns null for a missing
            // id, and the later setText or setVisibility call would then throw.
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_mobno = (TextView) itemView.findViewById(R.id.txt_mobno);
            txt_groupode = (TextView) itemView.findViewById(R.id.txt_groupode);
            img_next = (ImageView) itemView.findViewById(R.id.img_next);
            // The arrow is hidden in every child row and no click listener is set, so no deeper
            // level opens from this list.
            img_next.setVisibility(View.GONE);
        }
    }
}
