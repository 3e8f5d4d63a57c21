/*
 * Shows IdValue pairs as tappable rows and reports the chosen pair to an OnRecyclerItemClicked
 * listener. Each row shows the value in related_name and the id in filled_for. Tapping the row's
 * layout_odDetails container passes recycler_id, the IdValue and its position to the listener.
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
import ezee.bean.IdValue;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class AdapterODList extends RecyclerView.Adapter<AdapterODList.DataHolder>
{
    private Activity context;
    private ArrayList<IdValue> al_odList;
    OnRecyclerItemClicked listener;
    /**
     * Identifies this list to the listener, which may handle clicks from several recyclers.
     */
    int recycler_id;

    public AdapterODList(Activity context, ArrayList<IdValue> al_odList, OnRecyclerItemClicked listener, int recycler_id)
    {
        this.context = context;
        this.al_odList = al_odList;
        this.listener = listener;
        this.recycler_id = recycler_id;
    }

    @Override
    public int getItemViewType(int position)
    {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position)
    {
        return super.getItemId(position);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.od_download_list_item, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position)
    {
        // The value, not the id, goes into related_name; the id is shown in filled_for below.
        holder.related_name.setText(al_odList.get(position).getValue());
        holder.filled_for.setText(al_odList.get(position).getId());

        // The click is set on the whole row container rather than one text, so a tap anywhere in
        // the row counts.
        holder.layout_odDetails.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The item is looked up by the position captured at bind time and passed along
                // with that position.
                listener.onRecyclerItemClicked(recycler_id,al_odList.get(position),position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return al_odList.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder
    {
        TextView related_name, filled_for;
        LinearLayout layout_odDetails;

        public DataHolder(View itemView)
        {
            super(itemView);
            layout_odDetails = itemView.findViewById(R.id.layout_odDetails);
            related_name = itemView.findViewById(R.id.related_name);
            filled_for = itemView.findViewById(R.id.filled_for);
        }
    }
}
