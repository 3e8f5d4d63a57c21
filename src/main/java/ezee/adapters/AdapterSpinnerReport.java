/*
 * Shows report definitions in a spinner by reusing the roles row layout. The role-code cell
 * carries the report name, the id cell shows the server id only when show_server_id is true, and
 * the description cell is always hidden. The name is always painted black regardless of the
 * layout's colour.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.report.beans.ReportDefinitionBean;

import java.util.ArrayList;

public class AdapterSpinnerReport extends BaseAdapter{

    private Activity activity;
    private ArrayList<ReportDefinitionBean> al_report;
    private boolean show_server_id; // Whether to show ID in this spinner or not ?
    private boolean show_role_code; // Whether to show role code in this spinner or not ?


    public AdapterSpinnerReport(Activity activity, ArrayList<ReportDefinitionBean> al_report, boolean show_server_id, boolean show_role_code){
        this.activity = activity;
        this.al_report = al_report;
        this.show_server_id = show_server_id;
        this.show_role_code = show_role_code;
    }

    @Override
    public int getCount() {
        return al_report.size();
    }

    @Override
    public Object getItem(int position) {
        return al_report.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_roles, parent, false);
        }
        TextView txtv_id = (TextView)convertView.findViewById(R.id.txtv_id);
        TextView txtv_role_code = (TextView)convertView.findViewById(R.id.txtv_role_code);
        TextView txtv_description = (TextView)convertView.findViewById(R.id.txtv_description);

        // These first checks only hide cells; the id cell's visibility is reassigned from
        // show_server_id further down, so only the role-code check here has a lasting effect.
        if(!show_server_id){
            txtv_id.setVisibility(View.GONE);
        }
        // Nothing later makes the name cell visible again, so with show_role_code false no report
        // name is shown.
        if(!show_role_code){
            txtv_role_code.setVisibility(View.GONE);
        }

        // This decides the id cell's final visibility from the flag alone, in both directions.
        txtv_id.setVisibility(show_server_id ? View.VISIBLE : View.GONE);
        txtv_id.setText(al_report.get(position).getServer_id());
        txtv_role_code.setText(al_report.get(position).getReport_name());

        txtv_role_code.setTextColor(txtv_role_code.getResources().getColor(R.color.black));
        // Report rows use no description, so that cell is hidden on every row.
        txtv_description.setVisibility(View.GONE);
        return convertView;
    }
}
