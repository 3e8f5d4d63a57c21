/*
 * Lists groups by code and meaning, with alternate rows shaded gray and white. The adapter makes
 * no decision on tap. A click anywhere on the row passes recycler_id, the Group and its position
 * to OnRecyclerItemClicked, and the host acts on it.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.Group;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class AdapterGroupList extends RecyclerView.Adapter<AdapterGroupList.DataHolder> {
    private ArrayList<Group> al_surveyList;
    private Activity context;
    String name;
    /**
     * Sent back with each click so one listener can serve several lists and tell them apart.
     */
    private int recycler_id;
    OnRecyclerItemClicked listener;

    public AdapterGroupList(ArrayList<Group> al_surveyList, Activity context, String name,
                            OnRecyclerItemClicked listener, int recycler_id) {
        this.al_surveyList = al_surveyList;
        this.context = context;
        this.name = name;
        this.recycler_id = recycler_id;
        this.listener = listener;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_group_list, parent, false);
        DataHolder dataHolder = new DataHolder(v);
        return dataHolder;
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position) {

        holder.txtv_grpcode.setText(al_surveyList.get(position).getGroupCode());
        holder.txtv_grpname.setText(al_surveyList.get(position).getMeaning());

        //Set Alternate colors to listview items...
        if (position % 2 == 0) {
            holder.layout_surveyItem.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else {
            holder.layout_surveyItem.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // The whole item view is the click target. The Group passed on is read from the list at
        // tap time, at the position captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRecyclerItemClicked(recycler_id, al_surveyList.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_surveyList.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_grpcode, txtv_grpname;
        LinearLayout layout_surveyItem;

        /**
         * The code and name views come from the layout ids textCode and textName, which differ
         * from the field names.
         */
        public DataHolder(View itemView) {
            super(itemView);
            layout_surveyItem = (LinearLayout) itemView.findViewById(R.id.layout_surveyItem);
            txtv_grpcode = (TextView) itemView.findViewById(R.id.textCode);
            txtv_grpname = (TextView) itemView.findViewById(R.id.textName);
        }
    }
}
