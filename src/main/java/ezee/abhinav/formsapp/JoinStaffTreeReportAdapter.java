/*
 * Binds the staff tree rows (user name, ReferenceNo and group code) to layout_joinstafftree_report
 * and makes each row's arrow open JoinChildStaffTreeReport with that row's ReferenceNo and group
 * code. The constructor's Context is used both to hold the list's screen and to start that
 * activity; JoinStaffTreeReportActivity passes itself, an Activity, for this.
 */
package ezee.abhinav.formsapp;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class JoinStaffTreeReportAdapter extends RecyclerView.Adapter<JoinStaffTreeReportAdapter.Myholder>{
    /* Context*/
    Context context;

    /*Report rows*/
    List<IndividalreportBean> individalreportBeanList;

    /*Constructor*/
    public JoinStaffTreeReportAdapter(Context context, List<IndividalreportBean> individalreportBeanList) {
        this.context = context;
        this.individalreportBeanList = individalreportBeanList;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_joinstafftree_report, viewGroup, false);
        return new Myholder(itemView);
    }

    /**
     * Shared by all rows and overwritten on every bind. The click handler reads the per-bind
     * copies made below, not these fields.
     */
    String MOBILE_NO,GROUPCODE;

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {

        holder.txt_name.setText(individalreportBeanList.get(position).getUserName());
        holder.txt_mobno.setText(individalreportBeanList.get(position).getReferenceNo());
        // ReferenceNo is shown in the mobile column and later sent under the "MOBILE_NO" extra.
        MOBILE_NO = individalreportBeanList.get(position).getReferenceNo();
        holder.txt_groupode.setText(individalreportBeanList.get(position).getGroupCode());
        GROUPCODE = individalreportBeanList.get(position).getGroupCode();

        // Capture this row's values; the fields hold whichever row was bound last
        final String rowMobileNo = MOBILE_NO;
        final String rowGroupCode = GROUPCODE;

        // A recycled holder gets a new listener on each bind, replacing the old one, so a tap
        // always opens the child report for the row currently shown in that holder.
        holder.img_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,JoinChildStaffTreeReport.class);
                // JoinChildStaffTreeReport reads these two keys back as its mobile number and
                // group code for the child count request.
                intent.putExtra("MOBILE_NO",rowMobileNo);
                intent.putExtra("GROUPCODE",rowGroupCode);
                context.startActivity(intent);
            }
        });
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

            // The four ids must exist in layout_joinstafftree_report, since findViewById returns
            // null for a missing id and the setText calls in onBindViewHolder would then throw.
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_mobno = (TextView) itemView.findViewById(R.id.txt_mobno);
            txt_groupode = (TextView) itemView.findViewById(R.id.txt_groupode);
            img_next = (ImageView) itemView.findViewById(R.id.img_next);
        }
    }
}
