/*
 * Shows group levels, each row with its level and level name. Every row has an edit icon, but the
 * remove icon appears only on rows whose server id is "0". Each icon reports recv_id and the
 * position to its own listener from the constructor. getItemViewType and getItemId just return the
 * RecyclerView defaults, so all rows share one view type.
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
import ezee.Interfaces.OnEditButtonClickListener;
import ezee.abhinav.formsapp.R;
import ezee.bean.GroupLevels;

import java.util.ArrayList;

public class AdapterLevelsList extends RecyclerView.Adapter<AdapterLevelsList.DataHolder>{


    private Activity context;
    private ArrayList<GroupLevels> al_levels;
    /**
     * Passed back unchanged as the first argument of both the remove and the edit callbacks.
     */
    int recv_id;
    OnCloseButtonClickListener listener;
    OnEditButtonClickListener listener_edit;

    public AdapterLevelsList(Activity context, ArrayList<GroupLevels> al_levels,
                             OnCloseButtonClickListener listener,
                             OnEditButtonClickListener listener_edit, int recv_id)
    {
        this.context = context;
        this.al_levels = al_levels;
        this.listener = listener;
        this.listener_edit = listener_edit;
        this.recv_id = recv_id;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_levels_list, viewGroup, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder dataHolder, final int position)
    {
        dataHolder.txtv_level.setText(al_levels.get(position).getLevel());
        dataHolder.txtv_level_name.setText(al_levels.get(position).getLevel_name());

        // getServer_id() must not be null, or this comparison throws. Only the exact string "0"
        // shows the remove icon, so a value such as "00" hides it.
        if(al_levels.get(position).getServer_id().equals("0")){
            dataHolder.imgv_remove.setVisibility(View.VISIBLE);
            dataHolder.imgv_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCloseButtonClicked(recv_id,position);
                }
            });
        }
        else {
            // Holders are recycled, so this branch has to hide the icon explicitly. Without it, a
            // holder that last showed a "0" row would keep a visible remove icon with its old
            // listener.
            dataHolder.imgv_remove.setVisibility(View.GONE);
        }

        // The edit listener is set on every row, whatever the server id.
        dataHolder.imgv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener_edit.onEditButtonClicked(recv_id,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_levels.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_level, txtv_level_name;
        ImageView imgv_remove,imgv_edit;

        public DataHolder(View itemView) {
            super(itemView);

            txtv_level = (TextView) itemView.findViewById(R.id.txtv_level);
            txtv_level_name = (TextView) itemView.findViewById(R.id.txtv_level_name);
            imgv_remove = (ImageView) itemView.findViewById(R.id.imgv_remove);
            imgv_edit = (ImageView) itemView.findViewById(R.id.imgv_edit);
        }
    }
}
