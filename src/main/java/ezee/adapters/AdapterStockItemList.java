/*
 * Shows stock items in a RecyclerView with a text search over item name and unit. The adapter
 * keeps the full list and a separate list of what is currently displayed; both start as the same
 * list object. The Filter scans the full list and hands back either the matches or the whole list,
 * then swaps the displayed list and refreshes. Binding and the item count always read the
 * displayed list, so they follow the latest filter result.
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
import ezee.bean.StockItemPharmacistBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class AdapterStockItemList extends RecyclerView.Adapter<AdapterStockItemList.DataHolder> implements Filterable {
    private Activity context;
    /**
     * The full, unfiltered list; filtering always searches this one, never the displayed subset.
     */
    ArrayList<StockItemPharmacistBean> al_list;
    LayoutInflater inflater;
    DatabaseHelper databaseHelper;
    /**
     * The list actually bound to rows; it starts as the same object as al_list and is replaced
     * after each filter run.
     */
    private ArrayList<StockItemPharmacistBean> al_list_filtered;
    ValueFilter valueFilter;


    public AdapterStockItemList(Activity context, ArrayList<StockItemPharmacistBean> al_list) {
        this.context = context;
        this.al_list = al_list;
        this.al_list_filtered = al_list;
        inflater = LayoutInflater.from(context);
        databaseHelper = new DatabaseHelper(context);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_stock_item, parent, false);
        DataHolder dataHolder = new DataHolder(v);
        return dataHolder;
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        // The position is bumped by one and every lookup then subtracts one, so each index is just
        // the adapter position: position 0 becomes 1 and reads get(0).
        position++;
        String num = String.valueOf(position);
        holder.txtv_item.setText(" " + al_list_filtered.get(position - 1).getItemName());
        holder.txtv_date.setText(" " + al_list_filtered.get(position - 1).getDate());
        holder.txtv_unit.setText(" " + al_list_filtered.get(position - 1).getUnit());
        holder.txtv_mrp.setText(" " + al_list_filtered.get(position - 1).getMRP());
        // Packing is trimmed before display; the other fields are shown as returned, each with a
        // leading space.
        holder.txtv_packing.setText(" " + al_list_filtered.get(position - 1).getPacking().trim());
        holder.txtv_company.setText(" " + al_list_filtered.get(position - 1).getCompanyName());


        // Rows alternate colours by adapter position: 0, 2, 4 are light gray and 1, 3 are white.
        // Both branches set a colour because holders are recycled and would otherwise keep an
        // earlier row's background.
        if ((position-1) % 2 == 0) {
            holder.linear_stock.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else {
            holder.linear_stock.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

    }

    @Override
    public int getItemCount() {
        return al_list_filtered.size();
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first request and reused afterwards.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_item, txtv_date, txtv_unit, txtv_mrp, txtv_packing, txtv_company;
        LinearLayout linear_stock;

        public DataHolder(View itemView) {
            super(itemView);
            txtv_item = (TextView) itemView.findViewById(R.id.txtv_item);
            txtv_date = (TextView) itemView.findViewById(R.id.txtv_date);
            txtv_unit = (TextView) itemView.findViewById(R.id.txtv_unit);
            txtv_mrp = (TextView) itemView.findViewById(R.id.txtv_mrp);
            txtv_packing = (TextView) itemView.findViewById(R.id.txtv_packing);
            txtv_company = (TextView) itemView.findViewById(R.id.txtv_company);
            linear_stock = (LinearLayout) itemView.findViewById(R.id.linear_stock);
        }
    }

    public class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // A null or empty query returns the full list, which clears any earlier filtering.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<StockItemPharmacistBean> filterList = new ArrayList<>();

                for (int i = 0; i < al_list.size(); i++) {
                    // The name and the search are both upper-cased, so the name match ignores
                    // case; the unit is upper-cased too, so its match also ignores case.
                    String itemname = al_list.get(i).getItemName().toUpperCase();
                    String search = constraint.toString().toUpperCase();
                    String unit = al_list.get(i).getUnit().toUpperCase();

                    // An item matches when the query is a substring of its name or its unit, so
                    // "PARA" matches an item named "Paracetamol 500".
                    if (itemname.contains(search) || unit.contains(search)) {

                        filterList.add(al_list.get(i));

                    }
                }

                // The count is filled alongside the values, although only the values are read when
                // results are published.
                results.count = filterList.size();
                results.values = filterList;

            } else {
                results.count = al_list.size();
                results.values = al_list;

            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The displayed list is replaced wholesale and the whole list is redrawn, so item
            // count and bound rows stay in step with the new result.
            al_list_filtered = (ArrayList<StockItemPharmacistBean>) results.values;
            notifyDataSetChanged();

        }

    }

}
