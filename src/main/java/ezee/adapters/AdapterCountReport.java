/*
 * Renders a count table in which list index 0 is the header row and every later index is a data
 * row. Each data row shows a serial number, a row heading, a count and, when percent_flag is set,
 * a percentage. Header and data rows share one layout, so each bind switches between the header's
 * gray background and the layout's saved default.
 */
package ezee.adapters;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.AddColumnName;

import java.util.ArrayList;

public class AdapterCountReport extends RecyclerView.Adapter<AdapterCountReport.DataHolder> {

    private Activity context;
    ArrayList<AddColumnName> al_column_name;
    /**
     * Fixed at construction; when false, the percentage column is hidden in every row, header
     * included.
     */
    boolean percent_flag;

    public AdapterCountReport(Activity context, ArrayList<AddColumnName> al_column_name, boolean percent_flag) {
        this.context = context;
        this.al_column_name = al_column_name;
        this.percent_flag = percent_flag;
    }


    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_count_report, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        // Index 0 gets the fixed "Sr. No." and "%" labels but still takes its heading and count
        // text from al_column_name, so the first list entry supplies those column titles.
        if (position == 0) {
            holder.txtv_sr_no.setText("Sr. No.");
            holder.txtv_per.setText("%");
            holder. linear_main.setBackground(new ColorDrawable(context.getResources().getColor(R.color.light_gray)));
        } else {
            // The header takes index 0, so the serial number equals the list index: the row at
            // index 3 shows "3".
            holder.txtv_sr_no.setText("" + (position));
            // Restoring the saved background stops a holder recycled from the header from keeping
            // its gray.
            holder.linear_main.setBackground(holder.default_background);
            holder.txtv_per.setText(al_column_name.get(position).getDisp_percentage());
        }
        holder.txtv_row_heading.setText(al_column_name.get(position).getRow_heading());
        holder.txtv_count.setText(al_column_name.get(position).getCount_heading());
        // Visibility is only ever set to GONE, which stays consistent because percent_flag never
        // changes for an adapter.
        if(!percent_flag){
            holder.txtv_per.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return al_column_name.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        TextView txtv_sr_no, txtv_row_heading, txtv_count, txtv_per;
        LinearLayout linear_main;
        Drawable default_background;

        public DataHolder(View itemView) {
            super(itemView);
            linear_main = (LinearLayout) itemView.findViewById(R.id.linear_main);
            // Captured before any bind changes it, this is the background that data rows return
            // to.
            default_background = linear_main.getBackground();
            txtv_sr_no = (TextView) itemView.findViewById(R.id.txtv_sr_no);
            txtv_row_heading = (TextView) itemView.findViewById(R.id.txtv_row_heading);
            txtv_count = (TextView) itemView.findViewById(R.id.txtv_count);
            txtv_per = (TextView) itemView.findViewById(R.id.txtv_per);
        }
    }
}
