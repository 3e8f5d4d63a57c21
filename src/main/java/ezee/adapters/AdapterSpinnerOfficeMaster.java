/*
 * Supplies spinner rows for a list of office beans, showing each office's name plus, optionally,
 * its server id and a separator view. Both options are fixed at construction and applied to every
 * row. Rows reuse the view the spinner passes in and inflate spinner_id_value only when none is
 * given.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.OfficeMasterBean;

import java.util.ArrayList;

public class AdapterSpinnerOfficeMaster extends BaseAdapter{

    private boolean show_ids = false;
    private boolean show_separator = false;
    private Activity activity;
    private ArrayList<OfficeMasterBean> al_officeDetails;

    public AdapterSpinnerOfficeMaster(Activity activity, ArrayList<OfficeMasterBean> al_officeDetails, boolean show_ids, boolean show_separator){
        this.activity = activity;
        this.al_officeDetails = al_officeDetails;
        this.show_ids = show_ids;
        this.show_separator = show_separator;
    }

    @Override
    public int getCount() {
        return al_officeDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return al_officeDetails.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_id_value, parent, false);
        }
        TextView txtv_id = (TextView) convertView.findViewById(R.id.txtv_id);
        TextView txtv_value = (TextView) convertView.findViewById(R.id.txtv_value);
        // The separator is a plain View in the same shared layout; show_separator alone decides
        // whether it appears on each row.
        View v_seperator = convertView.findViewById(R.id.v_seperator);

        // The id text is filled even when show_ids is false, so hiding it only changes visibility,
        // not content.
        txtv_id.setText(al_officeDetails.get(position).getServerid());
        txtv_value.setText(al_officeDetails.get(position).getOfficeName());

        if(!show_ids){
            txtv_id.setVisibility(View.GONE);
        }
        else {
            txtv_id.setVisibility(View.VISIBLE);
        }

        // Both branches set visibility explicitly, so the flag fully decides the separator's state
        // for every row.
        if(!show_separator){
            v_seperator.setVisibility(View.GONE);
        }
        else {
            v_seperator.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
