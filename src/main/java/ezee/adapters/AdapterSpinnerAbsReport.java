/*
 * Feeds AbstractReportDetails to a spinner, showing each report's name and, optionally, its server
 * id in the shared id/value layout. The two-argument constructor leaves ids hidden; the
 * three-argument one lets the caller choose.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.AbstractReportDetails;

import java.util.ArrayList;

public class AdapterSpinnerAbsReport extends BaseAdapter {
    private Activity activity;
    private ArrayList<AbstractReportDetails> al_abs_report;

    /**
     * Defaults to false, which the two-argument constructor relies on.
     */
    private boolean show_ids = false;

    public AdapterSpinnerAbsReport(Activity activity, ArrayList<AbstractReportDetails> al_abs_report) {
        this.activity = activity;
        this.al_abs_report = al_abs_report;
    }

    public AdapterSpinnerAbsReport(Activity activity, ArrayList<AbstractReportDetails> al_abs_report, boolean show_ids) {
        this.activity = activity;
        this.al_abs_report = al_abs_report;
        this.show_ids = show_ids;
    }

    @Override
    public int getCount() {
        return al_abs_report.size();
    }

    @Override
    public Object getItem(int position) {
        return al_abs_report.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The item id is the position, not the report's server id; read the server id from getItem
        // instead.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_id_value, parent, false);
        }

        TextView txtv_id = (TextView) convertView.findViewById(R.id.txtv_id);
        TextView txtv_value = (TextView) convertView.findViewById(R.id.txtv_value);

        txtv_id.setText(al_abs_report.get(position).getServer_id());
        txtv_value.setText(al_abs_report.get(position).getAbstract_report_name());

        // Visibility is set in both branches, so a recycled row does not keep the id state from an
        // earlier call.
        if (!show_ids)
            txtv_id.setVisibility(View.GONE);
        else
            txtv_id.setVisibility(View.VISIBLE);

        return convertView;
    }
}
