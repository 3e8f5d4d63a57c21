/*
 * Shows each CountDetails entry as a row of name, mobile number and count. Only the mobile number
 * responds to taps, sending OnMobileNoClickListener the recycler id, the row position and that
 * number.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnMobileNoClickListener;
import ezee.abhinav.formsapp.R;
import ezee.bean.CountDetails;

import java.util.ArrayList;

public class AdapterCountDetailsList extends RecyclerView.Adapter<AdapterCountDetailsList.DataHolder> {

    private Activity context;
    private ArrayList<CountDetails> al_countDetails;
    OnMobileNoClickListener listener;
    /**
     * Returned with every tap so that one listener can serve several lists.
     */
    private int recv_id;

    public AdapterCountDetailsList(Activity context, ArrayList<CountDetails> al_countDetails, OnMobileNoClickListener listener, int recv_id) {
        this.context = context;
        this.al_countDetails = al_countDetails;
        this.listener = listener;
        this.recv_id = recv_id;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so every row shares one layout.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the default RecyclerView.NO_ID, so the adapter supplies no stable ids.
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_count_details, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {
        holder.txtv_name.setText(al_countDetails.get(position).getName());
        holder.txtv_mobile.setText(al_countDetails.get(position).getMobile_no());
        holder.txtv_count.setText(al_countDetails.get(position).getCount());

        // Only the mobile TextView gets a listener, so taps on the name or count do nothing.
        holder.txtv_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read again from the list at tap time, at the bound position, not
                // taken from the TextView.
                listener.onMobileNoClickListener(recv_id, position, al_countDetails.get(position).getMobile_no());
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_countDetails.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_name, txtv_mobile, txtv_count;

        public DataHolder(View itemView) {
            super(itemView);
            txtv_name = (TextView) itemView.findViewById(R.id.txtv_name);
            txtv_mobile = (TextView) itemView.findViewById(R.id.txtv_mobile);
            txtv_count = (TextView) itemView.findViewById(R.id.txtv_count);
        }
    }
}
