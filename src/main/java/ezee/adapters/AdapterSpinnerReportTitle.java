/*
 * Fills spinner rows with the names of dynamic report titles, one per list entry. It reuses the
 * id-and-value row layout but shows only the value cell. A new row view is inflated only when the
 * spinner passes none to reuse.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.DynamicReportTitleBean;

import java.util.ArrayList;

public class AdapterSpinnerReportTitle extends BaseAdapter {
    private Activity activity;
    private ArrayList<DynamicReportTitleBean> dynamicReportTitleBeanArrayList;

    public AdapterSpinnerReportTitle(Activity activity, ArrayList<DynamicReportTitleBean> dynamicReportTitleBeanArrayList) {
        this.activity = activity;
        this.dynamicReportTitleBeanArrayList = dynamicReportTitleBeanArrayList;
    }

    @Override
    public int getCount() {
        return dynamicReportTitleBeanArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return dynamicReportTitleBeanArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_id_value, parent, false);
        }
        TextView txtv_id = (TextView) convertView.findViewById(R.id.txtv_id);
        TextView txtv_value = (TextView) convertView.findViewById(R.id.txtv_value);
        txtv_value.setText(dynamicReportTitleBeanArrayList.get(position).getDynamic_report_name());
        // The id cell is never given text here and is hidden on every row, so only the report name
        // is visible.
        txtv_id.setVisibility(View.GONE);
        return convertView;
    }


}
