/*
 * Shows a list of IdValue entries as rows, each with the entry's value text and a remove icon.
 * Tapping the icon removes nothing itself. It reports recv_id and the row position to the
 * OnCloseButtonClickListener, so any change to the list is left to that listener.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnCloseButtonClickListener;
import ezee.abhinav.formsapp.R;
import ezee.bean.IdValue;

import java.util.ArrayList;

public class AdapterItemsList extends  RecyclerView.Adapter<AdapterItemsList.DataHolder> {
    private ArrayList<IdValue> al_items;
    private Activity context;
    OnCloseButtonClickListener listener;
    /**
     * Passed back unchanged with every close click, so one listener can tell which of several
     * lists the click came from.
     */
    private int recv_id;

    public AdapterItemsList(Activity context, ArrayList<IdValue> al_items,OnCloseButtonClickListener listener,int recv_id) {
        this.context = context;
        this.al_items = al_items;
        this.listener=listener;
        this.recv_id=recv_id;
    }

    /**
     * Both overrides only defer to the RecyclerView defaults, which give a single view type and no
     * stable ids.
     */
    @Override
    public int getItemViewType(int position) { return super.getItemViewType(position); }

    @Override
    public long getItemId(int position) { return super.getItemId(position); }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_temp_field, parent, false);
        return new AdapterItemsList.DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position) {
        // Only getValue is displayed; the id half of each IdValue is never shown in the row.
        holder.txtv_fieldName.setText(al_items.get(position).getValue());
        holder.imgv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position reported is the one this row was bound with.
                listener.onCloseButtonClicked(recv_id,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_items.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_fieldName;
        ImageView imgv_remove;

        public DataHolder(View itemView)
        {
            super(itemView);
            txtv_fieldName = (TextView)itemView.findViewById(R.id.txtv_fieldName);
            imgv_remove = (ImageView)itemView.findViewById(R.id.imgv_remove);
        }
    }
}
