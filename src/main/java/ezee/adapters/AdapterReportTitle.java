/*
 * Lists AbstractReportDetails entries, each row showing the report name, its group code and an
 * icon for its page orientation, on alternating light gray and white backgrounds. It sets no click
 * handling of its own.
 */
package ezee.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.AbstractReportDetails;

import java.util.ArrayList;

public class AdapterReportTitle extends RecyclerView.Adapter<AdapterReportTitle.DataHolder> {

    /**
     * The empty list made here is replaced by the constructor argument, so the rows come from the
     * caller's own list.
     */
    ArrayList<AbstractReportDetails> abstractReportDetails = new ArrayList<>();
    Context context;

    public AdapterReportTitle(ArrayList<AbstractReportDetails> abstractReportDetails, Context context) {
        this.abstractReportDetails = abstractReportDetails;
        this.context = context;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_abstract_report_title, parent, false);
        return new AdapterReportTitle.DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        // Even positions are light gray and odd ones white; both colours are set because rows are
        // reused.
        if (position % 2 == 0) {
            holder.layout_container.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else {
            holder.layout_container.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        holder.textReportName.setText(abstractReportDetails.get(position).getAbstract_report_name());
        holder.textCode.setText(abstractReportDetails.get(position).getGroup_code());
        // A layout value of "2" shows the landscape icon, and every other value falls back to
        // portrait.
        if (abstractReportDetails.get(position).getLayout().equals("2"))
            holder.imgLayout.setImageResource(R.drawable.ic_crop_landscape_blue_24dp);
        else
            holder.imgLayout.setImageResource(R.drawable.ic_crop_portrait_blue_24dp);
    }

    @Override
    public int getItemCount() {
        return abstractReportDetails.size();
    }

    /**
     * Holds the row's views, looked up once by id.
     */
    public class DataHolder extends RecyclerView.ViewHolder {
        TextView textReportName, textCode;
        ImageView imgLayout;
        LinearLayout layout_container;

        public DataHolder(View itemView) {
            super(itemView);
            textReportName = itemView.findViewById(R.id.textReportName);
            textCode = itemView.findViewById(R.id.textCode);
            imgLayout = itemView.findViewById(R.id.imgLayout);
            layout_container = itemView.findViewById(R.id.layout_container);
        }
    }
}
