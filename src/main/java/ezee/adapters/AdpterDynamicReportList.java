/*
 * Shows DynamicReportTitleBean entries in a RecyclerView, each row giving the group code and the
 * report name inside a card. Rows alternate white and light gray by position. There is no click
 * handling, so the adapter only displays the list it was given.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.DynamicReportTitleBean;

import java.util.ArrayList;

public class AdpterDynamicReportList extends RecyclerView.Adapter<AdpterDynamicReportList.DataHolder> {
        private Activity activity;
        private ArrayList<DynamicReportTitleBean> dynamicReportTitleBeanArrayList;

/**
 * The adapter keeps the caller's list reference, so later changes to that list show after the
 * adapter is notified.
 */
public AdpterDynamicReportList(Activity activity, ArrayList<DynamicReportTitleBean>dynamicReportTitleBeanArrayList) {
        this.activity = activity;
        this.dynamicReportTitleBeanArrayList =dynamicReportTitleBeanArrayList;
        }

        @Override
        public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(activity).inflate(R.layout.item_dynamic_report_title,parent,false);
        return new DataHolder(view);
        }

        @Override
        public void onBindViewHolder(DataHolder holder, final int position) {

                holder.txtv_grp_code.setText(dynamicReportTitleBeanArrayList.get(position).getGroup_code());
        holder.txtv_rprTitle.setText(dynamicReportTitleBeanArrayList.get(position).getDynamic_report_name());

        // Even rows are white and odd rows light gray: position 0 is white, 1 gray, 2 white. Both
        // colours are assigned because card views are recycled.
        if(position%2==0)
        holder.container.setBackgroundColor(activity.getResources().getColor(R.color.white));
        else
        holder.container.setBackgroundColor(activity.getResources().getColor(R.color.light_gray));
        }

        @Override
        public int getItemCount() {
        return dynamicReportTitleBeanArrayList.size();
        }

/**
 * The holder looks up the two texts and the card once per inflated row, so binding does not repeat
 * the view searches.
 */
public class DataHolder extends RecyclerView.ViewHolder {
    TextView txtv_rprTitle,txtv_grp_code;
    CardView container;
    public DataHolder(View itemView) {
        super(itemView);
        txtv_rprTitle=(TextView)itemView.findViewById(R.id.txtv_rprTitle);
        txtv_grp_code=(TextView)itemView.findViewById(R.id.txtv_grp_code);
        container=(CardView) itemView.findViewById(R.id.container);
    }
}

}
