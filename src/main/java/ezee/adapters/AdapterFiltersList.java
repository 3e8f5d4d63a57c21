/*
 * Shows field filters as pairs of field name and value to match, each with a remove icon. The
 * adapter never changes the list itself. Tapping the icon calls the OnDeleteClicked listener with
 * recv_id and the row position, and the caller owns the removal and the change notification.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnDeleteClicked;
import ezee.abhinav.formsapp.R;
import ezee.bean.FieldFilterBean;

import java.util.ArrayList;

public class AdapterFiltersList extends RecyclerView.Adapter<AdapterFiltersList.DataHolder> {
    private Activity context;
    private ArrayList<FieldFilterBean> al_fieldFilters;
    private OnDeleteClicked deleteListener;
    /**
     * Passed back on every delete, so one listener can tell which of several lists raised it.
     */
    private int recv_id;

    public AdapterFiltersList(Activity context, ArrayList<FieldFilterBean> al_fieldFilters,
                              OnDeleteClicked deleteListener, int recv_id) {
        this.context = context;
        this.al_fieldFilters = al_fieldFilters;
        this.deleteListener = deleteListener;
        this.recv_id = recv_id;
    }

    /**
     * This override and getItemId only delegate to RecyclerView's defaults. The result is one view
     * type and no stable ids.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_field_filter_values, parent, false);
        DataHolder holder = new DataHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position) {
        holder.txtv_field_name.setText(al_fieldFilters.get(position).getField_name());
        holder.txtv_valueToMatch.setText(al_fieldFilters.get(position).getValue_to_match());

        // position is the value captured when the row was bound. If items are removed without the
        // rows being rebound, a later tap reports the index that was current at bind time.
        holder.imgv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onDeleteClicked(recv_id,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_fieldFilters.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_field_name, txtv_valueToMatch;
        ImageView imgv_remove;

        public DataHolder(View itemView) {
            super(itemView);
            txtv_field_name = (TextView) itemView.findViewById(R.id.txtv_field_name);
            txtv_valueToMatch = (TextView) itemView.findViewById(R.id.txtv_valueToMatch);
            imgv_remove = (ImageView) itemView.findViewById(R.id.imgv_remove);
        }
    }
}
