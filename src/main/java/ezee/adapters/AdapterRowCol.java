/*
 * Binds a list of RowColsBean entries to RecyclerView rows, one row per entry. Each row shows a
 * report name looked up through DatabaseHelper, the item and field names, and a label chosen from
 * the entry's field type code. Rows alternate between light gray and white backgrounds by
 * position. The list is stored by reference, so later changes to it show only after the adapter is
 * notified.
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
import ezee.bean.RowColsBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class AdapterRowCol extends RecyclerView.Adapter<AdapterRowCol.DataHolder> {
    DatabaseHelper db;
    private Activity context;
    private ArrayList<RowColsBean> al_count_title;

    public AdapterRowCol(Activity context, ArrayList<RowColsBean> al_count_title) {
        this.context = context;
        this.al_count_title = al_count_title;
        // One helper is created per adapter and reused on every bind, so each bound row costs one
        // report-name query.
        db = new DatabaseHelper(context);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item__row_col_title, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        // Even positions get light gray and odd ones white. Both branches set a color, so a
        // recycled holder does not keep the previous row's shade.
        if (position % 2 == 0) {
            holder.layout_container.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else {
            holder.layout_container.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // Set Data from List
        holder.textReportName.setText(db.getReportNameForId(al_count_title.get(position).getReport_id()));
        holder.text_item_name.setText(al_count_title.get(position).getItem_name());
        holder.text_field_id.setText(al_count_title.get(position).getField_name());

        // Codes "1" to "6" map to row or column roles, so code "4" shows "Secondary column". Any
        // other code, including an empty string, leaves the label empty, and a null type throws at
        // equals.
        String value = "";
        if (al_count_title.get(position).getField_type().equals("1")) {
            value = "Primary row";
        } else if (al_count_title.get(position).getField_type().equals("2")) {
            value = "Secondary row";
        } else if (al_count_title.get(position).getField_type().equals("3")) {
            value = "Primary column";
        } else if (al_count_title.get(position).getField_type().equals("4")) {
            value = "Secondary column";
        } else if (al_count_title.get(position).getField_type().equals("5")) {
            value = "Higher row";
        } else if (al_count_title.get(position).getField_type().equals("6")) {
            value = "Higher column";
        }

        holder.text_type.setText(value);
    }

    @Override
    public int getItemCount() {
        return al_count_title.size();
    }

    /**
     * Looks up the five views once per inflation so binding does no view searches.
     */
    public class DataHolder extends RecyclerView.ViewHolder {
        TextView textReportName, text_item_name, text_field_id, text_type;
        LinearLayout layout_container;

        public DataHolder(View itemView) {
            super(itemView);

            // Views
            textReportName = (TextView) itemView.findViewById(R.id.textReportName);
            text_item_name = (TextView) itemView.findViewById(R.id.text_item_name);
            text_field_id = (TextView) itemView.findViewById(R.id.text_field_id);
            text_type = (TextView) itemView.findViewById(R.id.text_type);
            layout_container = (LinearLayout) itemView.findViewById(R.id.layout_container);
        }
    }
}
