/*
 * Binds a list of group-creation records to RecyclerView rows, one row per list element, using the
 * layout_groupcreated item layout. onCreateViewHolder inflates a row, and Myholder looks up its
 * six text views once. onBindViewHolder then fills those views from the record at the row's
 * position, and getItemCount makes the list size the row count.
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

public class GroupCreatedAdapter extends RecyclerView.Adapter<GroupCreatedAdapter.Myholder> {
    Context context;
    /**
     * The list is kept by reference, so the row count and contents follow whatever the list holds
     * when the RecyclerView asks for them.
     */
    List<IndividalreportBean> individalreportBeanList;

    public GroupCreatedAdapter(Context context,List<IndividalreportBean> individalreportBeanList) {
        this.context=context;
        this.individalreportBeanList=individalreportBeanList;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_groupcreated,viewGroup,false);
        return new Myholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        // Serial numbers are one-based, so position 0 shows 1 and position 4 shows 5.
        int sr = position + 1;
        holder.txtv_srno.setText("" + sr);
        holder.txt_name.setText(individalreportBeanList.get(position).getfName() + " "+ individalreportBeanList.get(position).getlName());
        holder.txt_id.setText(individalreportBeanList.get(position).getID());
        // The mobile-number column is filled from the record's CreatedBy value.
        holder.txt_mobileNo.setText(individalreportBeanList.get(position).getCreatedBy());
        holder.txt_date.setText(individalreportBeanList.get(position).getCreatedDate());
        holder.txt_groupcode.setText(individalreportBeanList.get(position).getGroupCode());

    }

    @Override
    public int getItemCount() {
        return individalreportBeanList.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        TextView txtv_srno,txt_id,txt_name,txt_mobileNo,txt_date,txt_groupcode;
        /**
         * Views are found once per holder and reused every time the holder is rebound to another
         * position.
         */
        public Myholder(View itemView) {
            super(itemView);
            txtv_srno=(TextView)itemView.findViewById(R.id.txtv_srno);
            txt_id=(TextView)itemView.findViewById(R.id.txt_id);
            txt_name=(TextView)itemView.findViewById(R.id.txt_name);
            txt_mobileNo=(TextView)itemView.findViewById(R.id.txt_mobileNo);
            txt_date=(TextView)itemView.findViewById(R.id.txt_date);
            txt_groupcode=(TextView)itemView.findViewById(R.id.txt_groupcode);
        }
    }
}
