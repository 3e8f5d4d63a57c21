/*
 * Shows ThreeValueBean user records in a RecyclerView and narrows them with a case-insensitive
 * substring search on each bean's value. The constructor stores the same list in both fields.
 * al_userDetails is the list that gets bound and counted, while al_userDetails_filtered keeps the
 * complete list that every search runs against. getFilter hands out one ValueFilter, whose results
 * replace al_userDetails and trigger a full refresh. A tap on a row passes its bean to the
 * OnClickHappened callback supplied by the host.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.ThreeValueBean;

import java.util.ArrayList;

public class AdapterUserList extends RecyclerView.Adapter<AdapterUserList.DataHolder> implements Filterable {

    private Activity context;
    /**
     * al_userDetails is the visible list and may be narrowed. al_userDetails_filtered is never
     * reassigned, so it keeps the full set passed to the constructor.
     */
    private ArrayList<ThreeValueBean> al_userDetails,al_userDetails_filtered;

    OnClickHappened listener;

    public AdapterUserList(Activity context, ArrayList<ThreeValueBean> al_userDetails,OnClickHappened listener) {
        super();

        this.context=context;
        this.al_userDetails=al_userDetails;
        this.al_userDetails_filtered = al_userDetails;

        this.listener=listener;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int i) {

        View layout= LayoutInflater.from(context).inflate(R.layout.layout_userlist_item,parent,false);

        return new DataHolder(layout);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position) {

        // Both branches set a colour because holders are recycled; otherwise an odd row reusing an
        // even row's holder would keep the gray. Row 0 is light gray and row 1 is white.
        if(position%2==0)
            holder.layout_details.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        else
            holder.layout_details.setBackgroundColor(context.getResources().getColor(R.color.white));

        holder.txtv_name.setText(al_userDetails.get(position).getValue());
        holder.txtv_localId.setText(al_userDetails.get(position).getLocal_id());
        holder.txtv_serverId.setText((al_userDetails.get(position).getServer_Id()));

        // The id row is hidden on every bind, so only the name shows even though both id texts are
        // filled in.
        holder.layout_ids.setVisibility(View.GONE);

        holder.layout_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The bean comes from the list that is current at bind time, so after a search it
                // is the bean shown in that row, not the one at that index in the full list.
                listener.onUserItemClicked(al_userDetails.get(position));
            }
        });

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
    public int getItemCount() {

        // The count comes from the possibly narrowed list, so the row count follows the last
        // published search.
        return al_userDetails.size();
    }

    ValueFilter valueFilter;
    @Override
    public Filter getFilter() {
        // The filter is created on first use and then reused, so repeated getFilter calls share
        // one instance.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }
    public class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the
        //constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint returns the whole list, which is how clearing the search
            // brings every row back.
            if (constraint != null && constraint.length() > 0) {

                ArrayList<ThreeValueBean> filterList = new ArrayList<>();
                for (int i = 0; i < al_userDetails_filtered.size(); i++) {
                    // Both sides are upper-cased, so "ram" matches "Ramesh". Each search scans the
                    // full list, so shortening the query widens the results again.
                    if ((al_userDetails_filtered.get(i).getValue().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {

                        filterList.add(al_userDetails_filtered.get(i));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = al_userDetails_filtered.size();
                results.values = al_userDetails_filtered;
            }
            return results;
        }


        //Invoked in the UI thread to publish the filtering results in the
        //user interface.
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The bound list reference is swapped rather than copied into, so the full list stays
            // intact in al_userDetails_filtered.
            al_userDetails = (ArrayList<ThreeValueBean>) results.values;
            notifyDataSetChanged();
        }
    }

    public interface OnClickHappened {
        void onUserItemClicked(ThreeValueBean bean);
    }

    public class DataHolder extends RecyclerView.ViewHolder{

        TextView txtv_name,txtv_localId,txtv_serverId;
        LinearLayout layout_details,layout_ids;

        public DataHolder(View itemView) {
            super(itemView);

            txtv_name=(TextView)itemView.findViewById(R.id.txtv_name);
            txtv_localId=(TextView)itemView.findViewById(R.id.txtv_localId);
            txtv_serverId=(TextView)itemView.findViewById(R.id.txtv_serverId);
            layout_details=(LinearLayout)itemView.findViewById(R.id.layout_details);
            layout_ids=(LinearLayout)itemView.findViewById(R.id.layout_ids);
        }
    }

}
