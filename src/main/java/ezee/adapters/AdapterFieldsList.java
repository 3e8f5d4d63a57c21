/*
 * Lists chosen dashboard fields by name, each with a remove icon. Tapping the icon sends recv_id
 * and the row's bound position to OnCloseButtonClickListener. The adapter keeps the caller's list
 * by reference and never removes entries itself, so the listener's owner must update that list and
 * notify the adapter for the row to disappear.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnCloseButtonClickListener;
import ezee.abhinav.formsapp.R;
import ezee.bean.DashboardFields;

import java.util.ArrayList;

public class AdapterFieldsList extends RecyclerView.Adapter<AdapterFieldsList.DataHolder> {

    private Activity context;
    private ArrayList<DashboardFields> al_fields;
    OnCloseButtonClickListener listener;
    /**
     * Passed back with each remove tap so one listener can serve several lists.
     */
    private int recv_id;

    public AdapterFieldsList(Activity context, ArrayList<DashboardFields> al_fields, OnCloseButtonClickListener onCloseButtonClickListener, int recv_id) {
        this.context = context;
        this.al_fields = al_fields;
        this.listener = onCloseButtonClickListener;
        this.recv_id = recv_id;
    }

    /**
     * Defers to RecyclerView's default, so all rows share one view type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Defers to RecyclerView's default, so rows have no stable ids.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_temp_field, parent, false);
        DataHolder holder = new DataHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterFieldsList.DataHolder holder, final int position) {
        holder.txtv_fieldName.setText(al_fields.get(position).getField_name());
        holder.imgv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time; removing an earlier row without a
                // refresh leaves later rows reporting their old index.
                listener.onCloseButtonClicked(recv_id, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_fields.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_fieldName;
        ImageView imgv_remove;

        public DataHolder(View itemView) {
            super(itemView);
            txtv_fieldName = (TextView) itemView.findViewById(R.id.txtv_fieldName);
            imgv_remove = (ImageView) itemView.findViewById(R.id.imgv_remove);
        }
    }
}
