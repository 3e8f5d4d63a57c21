/*
 * Shows each JuniorAddReportBean in the given list as one RecyclerView row built from
 * layout_totalstaff, with a serial number, name, creator, user count and forms count. The adapter
 * keeps the list it was constructed with and reads it directly for every bind and count. The
 * RecyclerView calls onCreateViewHolder to inflate a row and build a Myholder, which finds the
 * five TextViews once. It then calls onBindViewHolder to fill them for each position.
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

public class TotalStaffReportAdapter extends RecyclerView.Adapter<TotalStaffReportAdapter.Myholder> {
    Context context;
    List<JuniorAddReportBean> totalstaffBeanList;
    public TotalStaffReportAdapter(Context context,
                                     List<JuniorAddReportBean> totalstaffBeanList) {
        this.context=context;
        this.totalstaffBeanList=totalstaffBeanList;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The final false leaves attaching the row to the RecyclerView, which adds and recycles
        // rows itself.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_totalstaff,parent,false);
        return new Myholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        // The serial number is 1-based, so position 0 shows "1"; concatenating with "" turns the
        // int into text.
        holder.txtv_id.setText(""+(position+1));

        holder.txt_name.setText(totalstaffBeanList.get(position).getName());
        // The view named txt_mobileNo is filled from the bean's createdby value.
        holder.txt_mobileNo.setText(totalstaffBeanList.get(position).getCreatedby());
        holder.txt_usercount.setText(totalstaffBeanList.get(position).getUsercount());
        holder.txt_froms_count.setText(totalstaffBeanList.get(position).getFromsCount());



    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return totalstaffBeanList.size();
    }


    public class  Myholder extends RecyclerView.ViewHolder
    {
        TextView txtv_id,txt_name,txt_mobileNo,txt_usercount,txt_froms_count;


        public Myholder(@NonNull View itemView) {
            super(itemView);
            txtv_id=itemView.findViewById(R.id.txtv_id);

            txt_name=itemView.findViewById(R.id.txt_name);
            txt_mobileNo=itemView.findViewById(R.id.txt_mobileNo);
            txt_usercount=itemView.findViewById(R.id.txt_usercount);
            txt_froms_count=itemView.findViewById(R.id.txt_froms_count);


        }
    }
}
